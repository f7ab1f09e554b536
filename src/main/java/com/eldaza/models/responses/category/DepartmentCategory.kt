package com.eldaza.models.responses.category

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One department of the departments page: its category id, name, URL, image id and page type. */
class DepartmentCategory : Serializable {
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
}
