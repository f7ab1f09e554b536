/*
 * Paging state for FAQ lists: whether another page exists and the cursor to continue from.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FaqPageInfo : BrowseSimpleResponse, Serializable {
    @SerializedName("hasNextPage")
    var hasNextPage: Boolean = false

    @SerializedName("endCursor")
    var endCursor: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaqPageInfo) return false

        if (endCursor != other.endCursor) return false
        if (hasNextPage != other.hasNextPage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = endCursor?.hashCode() ?: 0
        // Adds 1 for true and 0 for false; a null cursor with another page pending hashes to 1.
        result = 31 * result + (if (hasNextPage) 1 else 0)
        return result
    }

    override fun toString(): String = "FaqPageInfo(endCursor=$endCursor, hasNextPage=$hasNextPage)"
}
