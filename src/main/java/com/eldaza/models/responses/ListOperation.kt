/*
 * Carries the result of a list or item change: a deleted or edited list, or an item saved from a
 * product or a photo; any key absent stays null.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListOperation(
    @SerializedName("deletedList")
    val deletedList: WFFavoritesList? = null,
    @SerializedName("editList")
    val editList: WFFavoritesList? = null,
    @SerializedName("saveItemProduct")
    val saveItemProduct: WFFavoritesItem? = null,
    @SerializedName("saveItemPhoto")
    val saveItemPhoto: WFFavoritesItem? = null
) : BrowseSimpleResponse, Serializable
