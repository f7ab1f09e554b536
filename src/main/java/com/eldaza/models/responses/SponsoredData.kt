package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * SponsoredData is a class to encapsulate data from API responses.
 * @property campaign is the campaign number.
 * @property bid is the bid value.
 * @property placement is the placement number.
 * @property slot is the slot number.
 * @property displayText is the display text field.
 * @property auctionId is the auction identifier
 */
class SponsoredData : BrowseSimpleResponse, Serializable {

    /**
     * Each number defaults to -1 (bid to -1.0) and each text to "" when its key is missing, so a
     * negative value marks an absent number.
     */
    @SerializedName("campaign")
    val campaign = -1

    @SerializedName("bid")
    val bid = -1.0f

    @SerializedName("placement")
    val placement = -1

    @SerializedName("slot")
    val slot = -1

    /**
     * The camelCase key is written; the snake_case one is also accepted on read.
     */
    @SerializedName(value = "displayText", alternate = ["display_text"])
    val displayText = ""

    @SerializedName(value = "auctionId", alternate = ["auction_id"])
    val auctionId = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SponsoredData) return false

        if (campaign != other.campaign) return false
        if (bid != other.bid) return false
        if (placement != other.placement) return false
        if (slot != other.slot) return false
        if (displayText != other.displayText) return false
        if (auctionId != other.auctionId) return false

        return true
    }

    /**
     * Folds the same six fields as equals, multiplying by 31 per step; Int overflow wraps, which
     * does no harm to a hash.
     */
    override fun hashCode(): Int {
        var result = campaign
        result = 31 * result + bid.hashCode()
        result = 31 * result + placement
        result = 31 * result + slot
        result = 31 * result + displayText.hashCode()
        result = 31 * result + auctionId.hashCode()
        return result
    }

    override fun toString() = buildString {
        append("SponsoredData(campaign=")
        append(campaign)
        append(", bid=")
        append(bid)
        append(", placement=")
        append(placement)
        append(", slot=")
        append(slot)
        append(", displayText=")
        append(displayText)
        append(", auctionId=")
        append(auctionId)
        append(')')
    }
}
