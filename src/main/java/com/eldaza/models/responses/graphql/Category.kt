package com.eldaza.models.responses.graphql

import com.eldaza.models.responses.Browse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A category node of a GraphQL answer: its id and name, its image and the categories under it.
 */
class Category : Serializable {

    @SerializedName(value = "categoryId", alternate = ["id"])
    var categoryId: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName(value = "imageResourceId", alternate = ["ireId"])
    var imageResourceId: Long = 0

    @SerializedName("subcategories")
    var subcategories: List<Category>? = null

    @SerializedName("classId")
    var classId: String? = null

    @SerializedName("title")
    var title: String? = null

    /** The category's browse page (its products, refinements and sorts), when the query asks for it. */
    @SerializedName("browse")
    var selvenor: Browse? = null

    val browseInfo: Browse?
        get() = selvenor
}
