/*
 * Wraps one card: its type string, an index, and its CardContent, which is null when cardData is
 * absent.
 */
package app.registry.welcome

import com.google.gson.annotations.SerializedName

class CardEnvelope {
    @SerializedName("cardType")
    val cardType = ""

    @SerializedName("cardIndex")
    private val cardIndex: Int? = 0

    @SerializedName("cardData")
    val cardData: CardContent? = null
}
