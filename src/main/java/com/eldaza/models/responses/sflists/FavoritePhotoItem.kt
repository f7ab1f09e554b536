/*
 * Gson model for one saved photo entry, read from the photoID and matches keys; unlike
 * FavoriteItem it is final and cannot be subclassed.
 */
package com.eldaza.models.responses.sflists

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FavoritePhotoItem : BrowseSimpleResponse, Serializable {
    @SerializedName("photoID")
    val photoId: Long = 0

    @SerializedName("matches")
    val matches: List<*> = emptyList<Any>()
}
