/*
 * Holds one page of favorited items in connection form: a total count, edges that each wrap one
 * item, and page info for paging.
 */
package com.eldaza.models.responses

import com.eldaza.models.responses.graphql.PageInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import app.catalog.models.BrowseSimpleResponse

class FavoritesItemConnection : BrowseSimpleResponse, Serializable {
    companion object {
        /**
         * A fixed serialVersionUID stops Java serialization from deriving one from the class
         * shape.
         */
        private const val serialVersionUID = -2292178208476148506L
    }

    @SerializedName("totalCount")
    private var totalCount: Int? = null

    @SerializedName("edges")
    private var edges: List<ItemListEdge>? = ArrayList()

    @SerializedName("pageInfo")
    private var pageInfo: PageInfo = PageInfo()

}
