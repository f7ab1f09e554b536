/*
 * Holds a brand page's template type and its ordered component list, both optional in the JSON.
 */
package com.eldaza.models.responses.graphql.brand

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

data class BrandPageContent(
        @SerializedName("templateType") val templateType: String =
                DEFAULT_TEMPLATE_TYPE,
        @SerializedName("components") private val components: List<BrandComponent>? = null
) : BrowseSimpleResponse {

    /**
     * Returns a new list on each call, or an empty one when components were absent.
     */
    fun getComponents(): List<BrandComponent> = components?.toList() ?: emptyList()

    companion object {
        const val DEFAULT_TEMPLATE_TYPE: String = "[Template Type not provided]"
        const val INSPIRATION_EXCLUSIVE: String = "INSPIRATION_EXCLUSIVE"
    }
}
