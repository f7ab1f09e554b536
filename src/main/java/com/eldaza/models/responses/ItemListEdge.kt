/*
 * Holds one edge of a favorites connection, with a private paging cursor and the node item.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open  class ItemListEdge : BrowseSimpleResponse, Serializable {
    @SerializedName("cursor")
    private var cursor: String? = null

    /**
     * Becomes a fresh empty FavoritesItemInterface when the key is absent.
     */
    @SerializedName("node")
    val node: FavoritesItemInterface = FavoritesItemInterface()
}
