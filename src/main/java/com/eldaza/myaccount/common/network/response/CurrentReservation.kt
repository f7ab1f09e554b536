/*
 * Gson model with one nullable field, the deliveryDate string, kept as text rather than parsed
 * into a date type.
 */
package com.eldaza.myaccount.common.network.response

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

class CurrentReservation : BrowseSimpleResponse {

    @SerializedName("deliveryDate")
    val deliveryDate: String? = null
}
