/*
 * Holds the paging state of a review search: the query, the total count, the count for the current
 * page and the page number. Callers can change these only together through update, which calls
 * notifyChange once after all four are set.
 */
package app.reviews.ui

import app.databinding26.model.BaseDataModel

class ReviewsPageDataModel(reviewSearch: String = "", totalReviewsCount: Int = 0): BaseDataModel() {
    var currentPageReviewsCount: Int = 0
        private set

    var page: Int = 1
        private set

    var reviewSearch: String = reviewSearch
        private set

    var totalReviewsCount: Int = totalReviewsCount
        private set

    fun update(reviewSearch: String, totalReviewsCount: Int, currentPageReviewsCount: Int, page: Int) {
        this.reviewSearch = reviewSearch
        this.totalReviewsCount = totalReviewsCount
        this.page = page
        this.currentPageReviewsCount = currentPageReviewsCount
        notifyChange()
    }
}
