/*
 * Wraps one integer scheduling disclaimer type for an order item, left null when the JSON omits
 * it.
 */
package com.eldaza.myaccount.common.network.response

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

class SchedulingDisclaimerDetails : BrowseSimpleResponse {

    @SerializedName("schedulingDisclaimerType")
    val schedulingDisclaimerType: Int? = null
}
