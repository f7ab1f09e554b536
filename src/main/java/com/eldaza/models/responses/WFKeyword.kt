package com.eldaza.models.responses

import com.eldaza.models.responses.browse.BrowsePHPResponse
import com.google.gson.annotations.SerializedName

/**
 * The PHP browse page of a keyword search (schema "WFKeyword"): the products found for the typed
 * words, titled by them.
 */
open class WFKeyword : BrowsePHPResponse() {

    @SerializedName("keyword")
    var keyword: String? = null

    override val title: CharSequence?
        get() = keyword

    val productCount: Int
        get() = totalProductCount

    val refine: WFRefine
        get() = filters

    val id: Long
        get() = categoryId

    fun hasAttributes(): Boolean = hasRefinements()
}
