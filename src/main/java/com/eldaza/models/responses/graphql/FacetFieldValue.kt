/*
 * One selectable value of a facet and the number of results that carry it, compared by type name,
 * value and count.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

class FacetFieldValue : BrowseSimpleResponse {
    @SerializedName("__typename")
    private val graphqlTypeName: String? = null

    @SerializedName("value")
    var value: String? = null

    /**
     * Nullable, so a missing count stays null instead of becoming 0.
     */
    @SerializedName("count")
    var count: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FacetFieldValue) return false

        if (graphqlTypeName != other.graphqlTypeName) return false
        if (value != other.value) return false
        if (count != other.count) return false

        return true
    }

    /**
     * With value "red", count 3 and no type name, the result is 31 * "red".hashCode() + 3.
     */
    override fun hashCode(): Int {
        var result = graphqlTypeName?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (count?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FacetFieldValue(graphqlTypeName=$graphqlTypeName, value=$value, count=$count)"
    }
}
