/*
 * Describes a booked service: its scheduled window as a nested object, plus completion and
 * cancellation dates as raw strings, any of which may be null.
 */
package com.eldaza.myaccount.common.network.response

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

class ServiceItem : BrowseSimpleResponse {

    @SerializedName("scheduledStartWindow")
    val scheduledStartWindow: ScheduledStartWindow? = null

    @SerializedName("dateCompleted")
    val dateCompleted: String? = null

    @SerializedName("dateCancelled")
    val dateCancelled: String? = null
}
