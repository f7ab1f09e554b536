/*
 * Maps one feed section for Gson: a type string, its feed items and an optional header block.
 */
package app.customer.model

import app.homepage3.TarotModuleType
import com.google.gson.annotations.SerializedName

open class CardSection {
    /**
     * Falls back to the value of TarotModuleType.UNKNOWN when the key is absent.
     */
    @SerializedName("type")
    open val type: String = TarotModuleType.UNKNOWN.value

    @SerializedName("items")
    open val items: List<FeedItem> = emptyList()

    @SerializedName("header")
    open val header: CtaBlock? = null
}
