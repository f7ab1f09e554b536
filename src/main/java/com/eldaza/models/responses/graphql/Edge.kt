package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One edge of a GraphQL connection: the node it leads to and the cursor that marks its place, for
 * asking for the page after it. Gson leaves both null when their keys are absent.
 */
open class Edge<T> : BrowseSimpleResponse, Serializable {

    @SerializedName("cursor")
    val cursor: String? = null

    @SerializedName("node")
    val node: T? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Edge<*>) return false
        return cursor == other.cursor && node == other.node
    }

    override fun hashCode(): Int = 31 * (cursor?.hashCode() ?: 0) + (node?.hashCode() ?: 0)

    override fun toString(): String = "Edge(cursor=$cursor, node=$node)"
}
