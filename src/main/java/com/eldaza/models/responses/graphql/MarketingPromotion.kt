/*
 * Carries a marketing promotion's link, link text, primary and secondary text and a promotion code
 * as read from JSON. The class is open, and its equality works on link, linkText, primaryText and
 * secondaryText.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class MarketingPromotion : BrowseSimpleResponse, Serializable {
    @SerializedName("link")
    var link: String? = null

    @SerializedName("linkText")
    var linkText: String? = null

    @SerializedName("primaryText")
    var primaryText: String? = null

    @SerializedName("secondaryText")
    var secondaryText: String? = null

    /** The promotion's code, which a stock alert for the product is asked with. */
    @SerializedName("promotionCode")
    var promotionCode: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the class is open, this is-check accepts subclass instances too.
        if (other !is MarketingPromotion) return false

        if (link != other.link) return false
        if (linkText != other.linkText) return false
        if (primaryText != other.primaryText) return false
        if (secondaryText != other.secondaryText) return false

        return true
    }

    override fun hashCode(): Int {
        // With only linkText "Shop" set, the result is "Shop".hashCode() times 961, because the
        // two later null fields each multiply by 31 and add 0.
        var result = link?.hashCode() ?: 0
        result = 31 * result + (linkText?.hashCode() ?: 0)
        result = 31 * result + (primaryText?.hashCode() ?: 0)
        result = 31 * result + (secondaryText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MarketingPromotion(link=$link, linkText=$linkText, primaryText=$primaryText, secondaryText=$secondaryText)"
    }
}
