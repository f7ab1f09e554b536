/*
 * Customer reviews as a float average rating and a rating count.
 */
package homepage.models

import com.google.gson.annotations.SerializedName

/**
 * 评价摘要
 */
class ReviewSummary {
    @SerializedName("averageRatingValue")
    val averageRatingValue: Float? = null

    @SerializedName("ratingCount")
    val ratingCount: Int? = null
}
