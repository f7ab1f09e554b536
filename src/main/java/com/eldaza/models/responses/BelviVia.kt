/*
 * Holds a list of GraphQL products and a total count; the count accepts a camelCase or snake_case
 * key and stays 0 when both are absent.
 */
package com.eldaza.models.responses

import com.eldaza.models.responses.graphql.GraphQLProductResponse
import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BelviVia : BrowseSimpleResponse, Serializable {
    @SerializedName("products")
    val products: List<GraphQLProductResponse>? = null

    @SerializedName(value = "totalProductCount", alternate = arrayOf("total_product_count"))
    var totalProductCount = 0
}
