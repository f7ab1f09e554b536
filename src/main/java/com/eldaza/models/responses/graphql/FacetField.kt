/*
 * Models one facet of a browse result: the field it groups by, its paging data and the list of
 * values with their counts.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

class FacetField : BrowseSimpleResponse {
    /**
     * The three private fields have no accessor, so outside code sees them only through equals,
     * hashCode and toString.
     */
    @SerializedName("__typename")
    private val graphqlTypeName: String? = null

    @SerializedName("field")
    private val field: String? = null

    @SerializedName("pageInfo")
    private val pageInfo: PageInfo? = null

    /**
     * Starts as an empty list rather than null, but the type stays nullable, so callers still
     * check before iterating.
     */
    @SerializedName("values")
    var values: List<FacetFieldValue>? = emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FacetField) return false

        if (graphqlTypeName != other.graphqlTypeName) return false
        if (this.field != other.field) return false
        if (pageInfo != other.pageInfo) return false
        if (values != other.values) return false

        return true
    }

    /**
     * A fresh instance hashes to 1, because values starts as an empty list whose hash is 1 and
     * every earlier null term adds 0.
     */
    override fun hashCode(): Int {
        var result = graphqlTypeName?.hashCode() ?: 0
        result = 31 * result + (field?.hashCode() ?: 0)
        result = 31 * result + (pageInfo?.hashCode() ?: 0)
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FacetField(graphqlTypeName=$graphqlTypeName, field=$field, pageInfo=$pageInfo, values=$values)"
    }
}
