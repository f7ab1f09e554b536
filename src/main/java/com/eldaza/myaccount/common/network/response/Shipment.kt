/*
 * Groups a shipment's purchase order number, nested shipping estimates and delivery date string.
 * OrderItem carries its own purchaseOrderNumber alongside this one.
 */
package com.eldaza.myaccount.common.network.response

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

class Shipment : BrowseSimpleResponse {

    @SerializedName("purchaseOrderNumber")
    val purchaseOrderNumber: Long? = null

    @SerializedName("shippingEstimates")
    val shippingEstimates: ShippingEstimates? = null

    @SerializedName("formattedDeliveryDate")
    val formattedDeliveryDate: String? = null
}
