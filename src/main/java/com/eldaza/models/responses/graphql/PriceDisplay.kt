/*
 * Gson model of how a price is shown: currency, label, min and max prices, measurement unit,
 * restriction reason, type name and value. It keeps identity equality.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import app.commerce.models.UnitOfMeasure
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PriceDisplay : BrowseSimpleResponse, Serializable {

    @SerializedName("currency")
    private var currency: String? = null

    @SerializedName("label")
    var label: String? = null

    @SerializedName("max")
    var maxPrice: SinglePrice? = null

    @SerializedName("measurement")
    var measurement: UnitOfMeasure? = null

    @SerializedName("min")
    var minPrice: SinglePrice? = null

    @SerializedName("restrictionReason")
    var restrictionReason: String? = null

    @SerializedName("__typename")
    var typename: String? = null

    /**
     * If the key is absent, value stays 0.0 and cannot be told apart from a real zero.
     */
    @SerializedName("value")
    var value: Double = 0.0
}
