/*
 * Gson model for one saved product entry, mapping JSON keys such as optionIDs and SKU onto
 * differently spelled Kotlin property names.
 */
package com.eldaza.models.responses.sflists

import app.catalog.models.BrowseSimpleResponse
import wishlist.options.ItemOptions
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class FavoriteItem : BrowseSimpleResponse, Serializable {

    /**
     * Nullable, unlike the list fields below, which start as empty lists.
     */
    @SerializedName("optionIDs")
    val optionIds: List<Long>? = null

    @SerializedName("matches")
    val matches: List<*> = emptyList<Any>()

    @SerializedName("partialMatches")
    val partialMatches: List<ItemOptions> = emptyList()

    @SerializedName("SKU")
    val sku: String = ""
}
