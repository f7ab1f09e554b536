/*
 * Generic Gson model of a paged search result: a type name, a total count, page info, edges
 * wrapping items of type T, and facet fields. The equals, hashCode and toString methods cover all
 * five fields, the private ones included, so two connections are equal only when every field
 * matches.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

open class SearchConnection<T>: BrowseSimpleResponse {

    @SerializedName("__typename")
    private val graphqlTypeName: String? = null

    @SerializedName("totalCount")
    val totalCount : Int? = null

    @SerializedName("pageInfo")
    private val pageInfo : PageInfo? = null

    /**
     * Deserialize with a parameterized type, for example through a TypeToken, so Gson knows T
     * inside each Edge; the raw class leaves T unresolved. The emptyList default survives only
     * when the key is absent, because a JSON null sets null.
     */
    @SerializedName("edges")
    val edges : List<Edge<T>>? = emptyList()

    @SerializedName("facetFields")
    var facetFields:List<FacetField>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchConnection<*>) return false
        if (graphqlTypeName != other.graphqlTypeName) return false
        if (totalCount != other.totalCount) return false
        if (pageInfo != other.pageInfo) return false
        if (edges != other.edges) return false
        if (facetFields != other.facetFields) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with null counting as 0, over
        // the same fields that equals compares.
        var result = graphqlTypeName?.hashCode() ?: 0
        result = result * 31 + (totalCount?.hashCode() ?: 0)
        result = result * 31 + (pageInfo?.hashCode() ?: 0)
        result = result * 31 + (edges?.hashCode() ?: 0)
        result = result * 31 + (facetFields?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchConnection(graphqlTypeName=$graphqlTypeName, totalCount=$totalCount, pageInfo=$pageInfo, edges=$edges, facetFields=$facetFields)"
    }
}
