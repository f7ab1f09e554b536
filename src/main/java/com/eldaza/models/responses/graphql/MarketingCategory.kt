/*
 * Wraps a single marketing category id, compared and hashed by that number alone.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MarketingCategory : BrowseSimpleResponse, Serializable {
    @SerializedName("marketing_category_id")
    var marketingCategoryId = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketingCategory) return false

        if (marketingCategoryId != other.marketingCategoryId) return false

        return true
    }

    override fun hashCode(): Int {
        // An Int hashes to its own value, so id 42 gives 42.
        return marketingCategoryId.hashCode()
    }

    override fun toString(): String {
        return "MarketingCategory(marketingCategoryId=$marketingCategoryId)"
    }
}
