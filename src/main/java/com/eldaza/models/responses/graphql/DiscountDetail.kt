package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One discount on a price: the amount taken off and the same as a percentage of the price.
 */
class DiscountDetail : BrowseSimpleResponse, Serializable {
    @SerializedName("amount")
    var amount: Double? = null

    @SerializedName("percentageOff")
    var percentageOff: Double? = null
}
