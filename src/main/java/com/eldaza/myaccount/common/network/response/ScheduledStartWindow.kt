/*
 * Carries a scheduled service window as start and end date-times in raw string form, each null if
 * absent.
 */
package com.eldaza.myaccount.common.network.response

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

class ScheduledStartWindow : BrowseSimpleResponse {

    @SerializedName("startDateTime")
    val startDateTime: String? = null

    @SerializedName("endDateTime")
    val endDateTime: String? = null
}
