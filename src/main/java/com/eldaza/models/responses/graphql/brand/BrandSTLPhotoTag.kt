package com.eldaza.models.responses.graphql.brand

import app.brand2.BrandProduct
import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

/**
 * A product tagged on a shop-the-look photo, at a place given in percent of the photo's width and
 * height; exactMatch tells whether the product is the one in the photo or a similar one.
 */
data class BrandSTLPhotoTag(

    @SerializedName("product")
    val product: BrandProduct? = null,

    @SerializedName("exactMatch")
    val exactMatch: Boolean = false,

    @SerializedName("xPercent")
    val xPercent: Double? = null,

    @SerializedName("yPercent")
    val yPercent: Double? = null

) : BrowseSimpleResponse
