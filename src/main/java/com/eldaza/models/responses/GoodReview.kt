/*
 * Holds a sample review: image ids, a star rating read from reviewStars, the reviewer, and
 * comments read from reviewerComments; no field has a default.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

data class GoodReview(
        @SerializedName("images")
        val images: List<Long>,

        @SerializedName("reviewStars")
        val rating: Float,

        @SerializedName("reviewer")
        val reviewer: String,

        @SerializedName("reviewerComments")
        val reviewComment: String
) : BrowseSimpleResponse
