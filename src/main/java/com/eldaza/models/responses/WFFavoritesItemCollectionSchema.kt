/*
 * Groups four optional private parts read from JSON: a favorites item list under itemList, a list
 * operation under list, and two favorites lists under createList and deleteList.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import app.catalog.models.FavoritesList
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WFFavoritesItemCollectionSchema : BrowseSimpleResponse, Serializable {
    @SerializedName("itemList")
    private val itemList: FavoritesList? = null

    @SerializedName("list")
    private val list: ListOperation? = null

    @SerializedName("createList")
    private val createList: WFFavoritesList? = null

    @SerializedName("deleteList")
    private val deleteList: WFFavoritesList? = null
}
