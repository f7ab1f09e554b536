/*
 * Gson model of a service option with a numeric id and a private name, both of which feed equals,
 * hashCode and toString.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ServiceProductOption : BrowseSimpleResponse, Serializable {
    @SerializedName("option_id")
    var optionId: Int = 0

    @SerializedName("name")
    private var optionName: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceProductOption) return false
        if (optionId != other.optionId) return false
        if (optionName != other.optionName) return false
        return true
    }

    override fun hashCode(): Int {
        // Int.hashCode is the value itself, so optionId 2 with a null name hashes to 2*31+0 = 62.
        return optionId.hashCode() * 31 + (optionName?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ServiceProductOption(optionId=$optionId, optionName=$optionName)"
    }
}
