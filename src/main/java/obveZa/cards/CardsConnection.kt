/*
 * Gson model for the top level of the card feed: an ordered list of card sections.
 */
package obveZa.cards

import com.google.gson.annotations.SerializedName

open class CardsConnection(
    @field:SerializedName("totalCount") private val totalCount: Int?,
    @field:SerializedName("cards") open val cards: List<CardSection> = listOf()
)
