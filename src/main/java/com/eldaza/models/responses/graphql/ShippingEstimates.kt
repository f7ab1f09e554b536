/*
 * Gson model holding one estimated delivery date string, with equality and hashing based only on
 * that string.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

open class ShippingEstimates: BrowseSimpleResponse {

    @SerializedName("estimatedDeliveryDate")
    var estimatedDeliveryDate : String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShippingEstimates) return false
        if (estimatedDeliveryDate != other.estimatedDeliveryDate) return false
        return true
    }

    override fun hashCode(): Int {
        // A null date hashes to 0, so all estimates without a date share one hash and also compare
        // equal.
        return estimatedDeliveryDate?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ShippingEstimates(estimatedDeliveryDate=$estimatedDeliveryDate)"
    }
}
