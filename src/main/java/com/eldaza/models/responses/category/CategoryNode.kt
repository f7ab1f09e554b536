package com.eldaza.models.responses.category

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One category of a category page's tree: its id, name, URL, image id, whether it opens as a
 * category page, its subtitle and the sub-header groups its page lists.
 */
class CategoryNode : Serializable {
    @SerializedName("id")
    var id: Long = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("imageUrl")
    var imageUrl: Long = 0

    @SerializedName("browseType")
    var browseType: Boolean = false

    @SerializedName("subtitle")
    var subtitle: String? = null

    @SerializedName("subHeaderGroups")
    var subHeaderGroups: List<SubHeaderGroup>? = null
}
