/*
 * Pairs a holiday's card sections with a private theme id.
 */
package app.customer.model

import com.google.gson.annotations.SerializedName

class HolidayItem {
    @SerializedName("cardsConnection")
    val cardsConnection: CardsConnection? = null

    @SerializedName("themeId")
    private val themeId: Int? = null
}
