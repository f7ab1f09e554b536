package com.eldaza.tarot.network.response

import com.google.gson.annotations.SerializedName
import d.a.r.s2.cards.CardContent

/**
 * The homepage's tarot cards as the cards endpoint returns them, in display order.
 */
class TarotResponse {
    @SerializedName("cards")
    val cards: List<CardContent> = emptyList()
}
