/*
 * Holds a titled cross-sell list of products; name and items are open so subclasses can override
 * them, and all three fields stay null when absent.
 */
package com.eldaza.models.responses

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import app.catalog.models.BrowseSimpleResponse
import java.io.Serializable

open class CrossSell : BrowseSimpleResponse, Serializable {
    @SerializedName("description")
    private var description: String? = null
    @SerializedName("name")
    open var name: String? = null
    @SerializedName("items")
    open var items: List<GraphQLProductResponse>? = null
}
