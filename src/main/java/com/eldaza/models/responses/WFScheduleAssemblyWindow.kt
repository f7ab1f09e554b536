/*
 * A start and end timestamp pair kept as the raw strings from JSON; either may be null.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

data class WFScheduleAssemblyWindow(
    @SerializedName(value = "endTimestamp") val endTimestamp: String?,
    @SerializedName(value = "startTimestamp") val startTimestamp: String?
) : BrowseSimpleResponse
