package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The delivery message of a product. The estimate may mark its highlighted part as [f]...[/f];
 * it is "" when the key is absent.
 */
class DeliveryMessagingType : BrowseSimpleResponse, Serializable {

    @SerializedName(value = "deliveryEstimateMessage", alternate = ["delivery_estimate_message"])
    val deliveryEstimateMessage: String = ""
}
