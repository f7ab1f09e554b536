/*
 * Maps a page of cards: a private total count and the sections, an empty list when the key is
 * absent.
 */
package app.customer.model

import com.google.gson.annotations.SerializedName

open class CardsConnection {
    @SerializedName("totalCount")
    private val totalCount: Int? = null
    @SerializedName("cards")
    open val cards: List<CardSection> = emptyList()
}
