/*
 * Extends the generic view with review-card callbacks and the past-reviews steps: applying a sort
 * order, refreshing, taking a submitted review response and loading reviews.
 */
package app.reviews.pastreviews

import app.mvp.ViperView
import app.ugc.reviews.PurchaseReviewsListDataModel
import d.a.g.f.purchasereviews.ReviewActionListener
import d.a.g.f.purchasereviews.ReviewSortOrder

interface PastReviewsView : ViperView<PastReviewsPresenter, PastReviewsRouter>, ReviewActionListener {
    fun applySortBy(sortBySetting: ReviewSortOrder)

    fun refreshPastReviews()

    fun onReviewSubmitted(response: PurchaseReviewsListDataModel)

    fun loadPastReviews()
}
