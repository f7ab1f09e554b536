/*
 * Answers per-star histogram questions about one review group and keeps which star filter is
 * selected, with -1 meaning none selected; every count or percent lookup returns zero while
 * hasNoReviews is true.
 */
package app.reviews.ui

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.WFProductReviewGroup

class ReviewHistogramViewModel(
    private var reviewGroup: WFProductReviewGroup?,
    selectedStarRating: Int
) : BaseDataModel() {

    companion object {
        private const val ZERO = 0
    }

    var selectedStarRating = selectedStarRating
        private set

    fun getCountForRating(rating: Int): Int {
        if (hasNoReviews()) {
            return ZERO
        }
        return reviewGroup?.histograms?.firstOrNull { rating == it.rating }?.count ?: ZERO
    }

    fun getPercentForRating(rating: Int): Int {
        if (hasNoReviews()) {
            return ZERO
        }
        // Share of all ratings, truncated by integer division: 7 of 20 gives 35 and 1 of 3 gives
        // 33; a star with no histogram entry gives zero.
        return reviewGroup?.histograms?.firstOrNull { rating == it.rating }?.let {
            (it.count * 100) / reviewGroup!!.ratingCount
        } ?: ZERO
    }

    fun hasNoReviews(): Boolean {
        val ratingCount = reviewGroup?.ratingCount ?: ZERO
        return reviewGroup?.histograms == null || ratingCount == ZERO
    }

    fun isStarRatingSelected(rating: Int): Boolean {
        return selectedStarRating == rating
    }

    fun toggleStarRating(rating: Int): Int {
        // Choosing the star that is already selected clears the selection to -1.
        selectedStarRating = if (selectedStarRating == rating) -1 else rating
        notifyChange()
        return selectedStarRating
    }
}
