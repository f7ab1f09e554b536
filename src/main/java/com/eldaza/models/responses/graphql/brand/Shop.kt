/*
 * Maps a brand's shop data from JSON, with every field nullable, and adds two helpers that turn
 * the optional photos into plain integer ids.
 */
package com.eldaza.models.responses.graphql.brand

import app.catalog.models.BrowseSimpleResponse
import app.commerce.models.Photo
import com.google.gson.annotations.SerializedName

data class Shop(

    @SerializedName("environmentalImage")
    val environmentalImage: Photo? = null,

    @SerializedName("exclusiveBrandType")
    val exclusiveBrandType: String? = null,

    @SerializedName("logo")
    val logo: Photo? = null,

    @SerializedName("starRating")
    val starRating: Float? = null,

    @SerializedName("tagline")
    val tagline: String? = null,

    @SerializedName("url")
    val url: String? = null

) : BrowseSimpleResponse {

    /**
     * Gives the environmental image's id, or 0 when that photo is absent, so callers need no null
     * check.
     */
    val environmentalImageId: Int
        get() = environmentalImage?.id ?: 0

    /**
     * Same fallback as above for the logo: absent logo yields 0.
     */
    val logoId: Int
        get() = logo?.id ?: 0
}
