package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The sort block of a GraphQL browse result: the sort applied and the sorts available.
 */
class WFSortOption : BrowseSimpleResponse, Serializable {

    @SerializedName("appliedSort")
    var selectedSort: SelectedSort? = null

    @SerializedName("availableSorts")
    var eventSorts: List<WFEventSort>? = null

    class SelectedSort : Serializable {
        @SerializedName("id")
        var sortId: Int = 0

        @SerializedName("name")
        var name: String? = null
    }
}
