/*
 * Gson model of shipping details: a delivery date string, nested shipping estimates and a private
 * registry-address flag, with equals, hashCode and toString covering all three.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

open class ShippingDetails: BrowseSimpleResponse {

    /**
     * Kept as raw text with no parsing, so equality is an exact string match; the same day written
     * in two formats compares unequal.
     */
    @SerializedName("deliveryDate")
    val deliveryDate : String? = null

    @SerializedName("shippingEstimates")
    val shippingEstimates : ShippingEstimates? = null

    @SerializedName("isRegistryAddress")
    private var isRegistryAddress: Boolean? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShippingDetails) return false
        if (deliveryDate != other.deliveryDate) return false
        // Delegates to ShippingEstimates.equals, which compares only estimatedDeliveryDate, so
        // separate estimate instances holding the same date string count as equal.
        if (shippingEstimates != other.shippingEstimates) return false
        if (isRegistryAddress != other.isRegistryAddress) return false
        return true
    }

    override fun hashCode(): Int {
        var result = deliveryDate?.hashCode() ?: 0
        result = result * 31 + (shippingEstimates?.hashCode() ?: 0)
        result = result * 31 + (isRegistryAddress?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShippingDetails(deliveryDate=$deliveryDate, shippingEstimates=$shippingEstimates, isRegistryAddress=$isRegistryAddress)"
    }
}
