/*
 * Gson model for the entries of a saved list, keeping product items and photo items apart in two
 * lists that each start empty.
 */
package com.eldaza.models.responses.sflists

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Items : BrowseSimpleResponse, Serializable {

    @SerializedName("productItems")
    val favoriteItems: List<FavoriteItem> = emptyList()

    @SerializedName("photoItems")
    val photoItems: List<FavoritePhotoItem> = emptyList()

}
