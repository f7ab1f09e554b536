/*
 * Gson model of a named group of product options that accepts both "name"/"options" and
 * "category_name"/"product_options" keys. equals and hashCode compare id, name and option list.
 * The list comparison calls ProductOption.equals element by element, in order.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProductOptionCategory : BrowseSimpleResponse, Serializable {

    @SerializedName(value = "name", alternate = ["category_name"])
    lateinit var optionCategory: String

    /**
     * A missing key leaves null, which equals only another null and not an empty list.
     */
    @SerializedName(value = "options", alternate = ["product_options"])
    var options: List<ProductOption>? = null

    @SerializedName("id")
    private var categoryId: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductOptionCategory) return false
        if (categoryId != other.categoryId) return false
        if (optionCategory != other.optionCategory) return false
        return options == other.options
    }

    override fun hashCode(): Int {
        var result = categoryId.hashCode()
        result = result * 31 + optionCategory.hashCode()
        result = result * 31 + (options?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductOptionCategory(categoryId=$categoryId, optionCategory=$optionCategory, options=$options)"
    }
}
