package com.eldaza.models.responses.graphql.brand

import app.catalog.models.BrowseSimpleResponse
import com.eldaza.models.responses.graphql.Image
import com.google.gson.annotations.SerializedName

/**
 * A shop-the-look photo of a brand page: the image and the products tagged on it. Both stay null
 * when missing.
 */
data class BrandSTLPhoto(

    @SerializedName("image")
    val image: Image? = null,

    @SerializedName("tags")
    val tags: List<BrandSTLPhotoTag>? = null

) : BrowseSimpleResponse
