package com.eldaza.sales.flashdeals.upcomingflashdeals.network.response

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

/**
 * Null, not empty, when the response omits upcomingBelviVia.
 */
data class UpcomingBelviVia(
        @SerializedName("upcomingBelviVia")
        var upcomingBelviVia: List<VelraNo>? = null
) : BrowseSimpleResponse
