/*
 * Pairs a description with one GoodReview example, read from the keys description and review.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

data class GuideToGoodReview(
        @SerializedName("description")
        val description: String,

        @SerializedName("review")
        val goodReview: GoodReview
) : BrowseSimpleResponse
