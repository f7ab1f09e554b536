/*
 * Gson model for status date labels; all three fields are nullable strings, and dateLabel is
 * private, so it has no public getter.
 */
package com.eldaza.myaccount.common.network.response

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

class CurrentStatus : BrowseSimpleResponse {
    @SerializedName("dateLabelShort")
    val dateLabelShort: String? = null

    @SerializedName("dateLabel")
    private val dateLabel: String? = null

    @SerializedName("dateShort")
    val dateShort: String? = null
}
