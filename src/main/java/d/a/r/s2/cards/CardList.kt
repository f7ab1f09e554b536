/*
 * Serves as the root of the s2 card feed: a private schema id and the cards, an empty list when
 * the key is absent.
 */
package d.a.r.s2.cards

import com.google.gson.annotations.SerializedName

class CardList {
    @SerializedName("schema_id")
    private val schemaId: String? = null
    @SerializedName("cards")
    val cards: List<CardContent> = emptyList()
}
