/*
 * Holds one return entry of an order item as read by Gson. Dates stay as raw strings and the
 * status is an unlabelled integer.
 */
package com.eldaza.myaccount.common.network.response

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

class ReturnInfo : BrowseSimpleResponse {

    @SerializedName("returnDate")
    val returnDate: String? = null

    @SerializedName("status")
    val status: Int? = null

    @SerializedName("returnPickupDate")
    val returnPickupDate: String? = null
}
