/*
 * Gson model bundling unit, item and quantity prices with the applied promotion, display data and
 * discount. equals and hashCode cover all six fields, with null counted as 0 in the hash.
 * PriceDisplay and PriceDiscount keep identity equality, so two separately parsed Pricing objects
 * with the same values are unequal whenever either of those fields is non-null.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import app.commerce.models.DealType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class Pricing : BrowseSimpleResponse, Serializable {

    @SerializedName("unitPrice")
    var unitPrice: SinglePrice? = null

    @SerializedName("itemPrice")
    var itemPrice: SinglePrice? = null

    @SerializedName("quantityPrice")
    var quantityPrice: SinglePrice? = null

    @SerializedName("appliedPromotion")
    var appliedPromotion: DealType? = null

    @SerializedName("display")
    var priceDisplay: PriceDisplay? = null

    @SerializedName("discount")
    var discount: PriceDiscount? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Pricing) return false
        if (unitPrice != other.unitPrice) return false
        if (itemPrice != other.itemPrice) return false
        if (quantityPrice != other.quantityPrice) return false
        if (appliedPromotion != other.appliedPromotion) return false
        // priceDisplay and discount match only when both are the same instance or both are null.
        if (priceDisplay != other.priceDisplay) return false
        return discount == other.discount
    }

    override fun hashCode(): Int {
        // For example, if only itemPrice is set with hash h, the result is 0*31+h = h, then h*31^4
        // after the four later null fields, wrapping on overflow.
        var result = unitPrice?.hashCode() ?: 0
        result = result * 31 + (itemPrice?.hashCode() ?: 0)
        result = result * 31 + (quantityPrice?.hashCode() ?: 0)
        result = result * 31 + (appliedPromotion?.hashCode() ?: 0)
        result = result * 31 + (priceDisplay?.hashCode() ?: 0)
        result = result * 31 + (discount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Pricing(unitPrice=$unitPrice, itemPrice=$itemPrice, quantityPrice=$quantityPrice, " +
            "appliedPromotion=$appliedPromotion, priceDisplay=$priceDisplay, discount=$discount)"
    }
}
