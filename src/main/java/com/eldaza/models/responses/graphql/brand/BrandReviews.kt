/*
 * Wraps a brand's list of review aspects, which stays null when the JSON omits it.
 */
package com.eldaza.models.responses.graphql.brand

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

data class BrandReviews(

    @SerializedName("aspects")
    val aspects: List<BrandReviewAspect>? = null

) : BrowseSimpleResponse
