package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Used to model the information in the response body
 * about basket item promotional text.
 */
class WFBasketItemPromoText : BrowseSimpleResponse, Serializable {
    /**
     * Unlike the other models, every setter here is public, so values can change after parsing.
     * The text fields stay null when absent.
     */
    @SerializedName("has_promotion")
    var isHasPromotion = false

    @SerializedName("roic_text_primary")
    var textPrimary: String? = null

    @SerializedName("roic_text_secondary")
    var textSecondary: String? = null

    @SerializedName("roic_text_optional")
    var textOptional: String? = null

    @SerializedName("roic_text_link")
    var textLink: String? = null
}
