/*
 * Maps one JSON review aspect, with its name and count, defaulting to empty and zero.
 */
package com.eldaza.models.responses.graphql.brand

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

data class BrandReviewAspect(

    @SerializedName("aspect_count")
    val aspectCount: Int = 0,

    @SerializedName("aspect_name")
    val aspectName: String = ""

) : BrowseSimpleResponse
