/*
 * Pairs an estimated delivery date string with a shipping option, and is reached from both
 * ShippingDetails and Shipment.
 */
package com.eldaza.myaccount.common.network.response

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

open class ShippingEstimates : BrowseSimpleResponse {

    @SerializedName("estimatedDeliveryDate")
    val estimatedDeliveryDate: String? = null

    @SerializedName("shippingOption")
    val shippingOption: ShippingOption? = null
}
