/*
 * Review summary for one SKU, read by Gson: a list of reviews together with the average rating,
 * counts, bubble filters and histogram stats.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class WFProductReviewGroup : BrowseSimpleResponse, Serializable {

    @SerializedName("reviews")
    var reviews: List<WFProductReview>? = null

    /**
     * Also accepts rating_discrete as an alternate key for the average, which stays 0.0 when no
     * key is present.
     */
    @SerializedName(value = "average_rating_value", alternate = arrayOf("averageRatingValue", "rating_discrete"))
    var averageRatingValue: Float = 0.0f

    /**
     * Full review count is kept as the raw string from full_review_count and is private, unlike
     * the numeric ratingCount.
     */
    @SerializedName("full_review_count")
    private var reviewCount: String? = null

    @SerializedName(value = "rating_count", alternate = arrayOf("ratingCount"))
    var ratingCount: Int = 0

    @SerializedName("sku")
    var sku: String? = null

    @SerializedName("bubble_filters")
    var bubbleFilters: List<WFReviewBubbleFilterResponse>? = null

    @SerializedName(value = "histogram_stats", alternate = arrayOf("histogramStats"))
    var histograms: List<WFReviewHistogram>? = null
}
