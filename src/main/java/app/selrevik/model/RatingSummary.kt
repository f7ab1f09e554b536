/*
 * Holds a review average and count, both null when the statistics are missing.
 */
package app.selrevik.model

import app.customer.model.ReviewStats

class RatingSummary(reviewStats: ReviewStats?) {

    val averageRatingValue: Float?

    val ratingCount: Int?

    init {
        averageRatingValue = reviewStats?.averageRatingValue
        ratingCount = reviewStats?.ratingCount
    }
}
