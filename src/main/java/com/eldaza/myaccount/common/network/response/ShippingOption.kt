/*
 * Names the shipping service and flags large-parcel handling. The Boolean is nullable, so an
 * absent value means unknown rather than false.
 */
package com.eldaza.myaccount.common.network.response

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

class ShippingOption : BrowseSimpleResponse {

    @SerializedName("serviceName")
    val serviceName: String? = null

    @SerializedName("isLargeParcel")
    val isLargeParcel: Boolean? = null
}
