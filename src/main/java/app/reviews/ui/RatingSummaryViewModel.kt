/*
 * Exposes a review count and an average rating, reporting an average of zero whenever the count is
 * zero.
 */
package app.reviews.ui

import app.databinding26.model.BaseDataModel

class RatingSummaryViewModel(
    private val ratingCount: Int,
    private val averageRatingValue: Float
) : BaseDataModel() {

    fun getRatingCount(): Int {
        return ratingCount
    }

    fun getAverageRating(): Float {
        return if (ratingCount == 0) 0f else averageRatingValue
    }

}
