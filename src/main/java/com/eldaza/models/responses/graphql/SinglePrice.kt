/*
 * Gson model of one price: a numeric value, a unit of measure, a private currency and a label,
 * with value-based equals, hashCode and toString.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import app.commerce.models.UnitOfMeasure
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class SinglePrice: BrowseSimpleResponse, Serializable {
    /**
     * A non-null Double compiles to a primitive field, so Gson skips a JSON null and NaN stays in
     * place as the marker for no value; callers should check isNaN.
     */
    @SerializedName("value")
    var value: Double = Double.NaN

    @SerializedName("measurement")
    var measurement: UnitOfMeasure? = null

    @SerializedName("currency")
    private var currency: String? = null

    @SerializedName("label")
    var label: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SinglePrice) return false
        // total ordering, so NaN values compare equal
        if (value.compareTo(other.value) != 0) return false
        if (measurement != other.measurement) return false
        if (currency != other.currency) return false
        if (label != other.label) return false
        return true
    }

    override fun hashCode(): Int {
        // Double.hashCode gives every NaN the same hash, which matches equals treating NaN as
        // equal; 0.0 and -0.0 compare unequal and their hashes differ too.
        var result = value.hashCode()
        result = result * 31 + (measurement?.hashCode() ?: 0)
        result = result * 31 + (currency?.hashCode() ?: 0)
        result = result * 31 + (label?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SinglePrice(value=$value, measurement=$measurement, currency=$currency, label=$label)"
    }
}
