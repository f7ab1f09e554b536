/*
 * Collects an item's shipping data from JSON: ship method, delivery date, destination, delivery
 * entries, reservation, shipping option and estimates. A shipping option can sit here directly and
 * again inside shippingEstimates, so readers may find it in either place.
 */
package com.eldaza.myaccount.common.network.response

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

open class ShippingDetails : BrowseSimpleResponse {

    @SerializedName("shipMethodId")
    val shipMethodId: Int? = null

    // Filled in by Gson only; not exposed to callers.
    @SerializedName("itemShippingStatus")
    private val itemShippingStatus: String? = null

    @SerializedName("deliveryDate")
    val deliveryDate: String? = null

    @SerializedName("destinationAddress")
    val destinationAddress: DestinationAddress? = null

    @SerializedName("deliveryInfo")
    val deliveryInfo: List<DeliveryInfo>? = null

    @SerializedName("currentReservation")
    val currentReservation: CurrentReservation? = null

    @SerializedName("shippingOption")
    val shippingOption: ShippingOption? = null

    @SerializedName("shippingEstimates")
    val shippingEstimates: ShippingEstimates? = null
}
