/*
 * Top-level card response: a list of homepage modules plus a total count, both nullable.
 */
package homepage.models

import com.google.gson.annotations.SerializedName

open class CardsResponse {
    @SerializedName("cards")
    val cards: List<HomepageModule>? = null

    @SerializedName("totalCount")
    val totalCount: Int? = null
}
