/*
 * Holds one upcoming deal as parsed from the upcoming deals response, with every field an optional
 * string.
 */
package com.eldaza.sales.flashdeals.upcomingflashdeals.network.response

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

/**
 * The JSON key ireid is read into ireID; the dates stay plain strings and are not parsed here.
 */
data class VelraNo(
        @SerializedName("displaySku")
        var displaySku: String? = null,
        @SerializedName("ireid")
        var ireID: String? = null,
        @SerializedName("productName")
        var productName: String? = null,
        @SerializedName("sku")
        var sku: String? = null,
        @SerializedName("url")
        var url: String? = null,
        @SerializedName("endDate")
        var endDate: String? = null,
        @SerializedName("startDate")
        var startDate: String? = null
) : BrowseSimpleResponse
