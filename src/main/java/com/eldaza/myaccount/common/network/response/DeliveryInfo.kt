/*
 * Gson model with one nullable field, the delivery checklist URL.
 */
package com.eldaza.myaccount.common.network.response

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

class DeliveryInfo : BrowseSimpleResponse {
    @SerializedName("deliveryChecklistUrl")
    val deliveryChecklistUrl: String? = null
}
