/*
 * Holds a discount as an amount and a percent, both nullable and null when omitted.
 */
package com.eldaza.models.responses

import com.google.gson.annotations.SerializedName
import app.catalog.models.BrowseSimpleResponse
import java.io.Serializable

class Discount : BrowseSimpleResponse, Serializable {
    @SerializedName("amount")
    private var discountAmount: Double? = null

    @SerializedName("percent")
    private var percent: Double? = null
}
