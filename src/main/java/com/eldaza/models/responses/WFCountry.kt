/*
 * Describes a country by its id, long name, short name and states, and accepts either snake_case
 * or camelCase keys for the id and names. Equality depends on the country id alone: equals
 * compares only countryId and hashCode returns it. Two countries with the same id but different
 * names or states are therefore equal.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open  class WFCountry : BrowseSimpleResponse, Serializable {
    @SerializedName(value = "country_id", alternate = ["countryId"])
    var countryId: Int = 0

    @SerializedName(value =  "long_name" ,alternate = ["longName"])
    var longName: String? = null

    @SerializedName(value =  "short_name" ,alternate = ["shortName"])
    var shortName: String? = null

    @SerializedName("states")
    var states: List<WFState>? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other is WFCountry) {
            return countryId == other.countryId
        }
        return false
    }

    override fun hashCode(): Int {
        return countryId
    }
}
