package com.eldaza.models.responses.category

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A titled group of a category page: the ids of the categories listed under the title. */
class SubHeaderGroup : Serializable {
    @SerializedName("title")
    var title: String = ""

    @SerializedName("categoryIds")
    var categoryIds: List<Long> = emptyList()
}
