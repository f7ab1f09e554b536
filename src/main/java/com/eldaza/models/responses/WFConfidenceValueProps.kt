/*
 * Wraps the list of value propositions found under the valueProps key. Equality and hashing
 * delegate to that list, so wrappers with content-equal lists are equal. Two wrappers with no list
 * also compare equal, and a missing list hashes to 0.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open  class WFConfidenceValueProps  : BrowseSimpleResponse, Serializable {
    @SerializedName("valueProps")
    val valueProps: List<WFConfidenceValueProp>? = null

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is WFConfidenceValueProps) return false
        if (valueProps != other.valueProps) return false
        return true
    }

    override fun hashCode(): Int {
        return valueProps ?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "WFConfidenceValueProps(valueProps=$valueProps)"
    }


}
