package com.eldaza.models.responses.category

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * App data of a category page: the category, the trail of category ids that leads to it, and
 * where a keyword search should send the customer instead, if anywhere.
 */
class CategoryAppData : Serializable {

    @SerializedName(value = "category", alternate = ["categoryId"])
    var category: Long = 0

    @SerializedName("breadcrumbs")
    var breadcrumbs: List<Long> = emptyList()

    @SerializedName("redirectSearchTerm")
    var redirectSearchTerm: String? = null

    @SerializedName("redirectType")
    var redirectType: String? = null

    /** The categories of the page's tree, by id. */
    @SerializedName("categories")
    var categories: Map<String, CategoryNode>? = null

    @SerializedName("departmentCategories")
    var departmentCategories: List<DepartmentCategory>? = null
}
