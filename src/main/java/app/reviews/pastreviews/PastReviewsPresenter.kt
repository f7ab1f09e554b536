/*
 * Declares the presenter calls for past reviews: setting the loading state, reporting whether any
 * reviews exist, showing or handling a response list, and reacting to a chosen sort order, a
 * selected review, a review action and view creation.
 */
package app.reviews.pastreviews

import app.mvp.ViperPresenter
import app.resources2.ReviewAction
import app.ugc.reviews.PurchaseReviewDataModel
import app.ugc.reviews.PurchaseReviewsListDataModel
import d.a.g.f.purchasereviews.ReviewSortOrder

interface PastReviewsPresenter : ViperPresenter<PastReviewsDisplay, PastReviewsRouter> {
    fun setLoading(isLoading: Boolean)

    fun hasReviews(): Boolean

    fun showResponse(body: PurchaseReviewsListDataModel)

    fun handleResponse(body: PurchaseReviewsListDataModel)

    fun onSortBySelected(selectedSort: ReviewSortOrder)

    fun onReviewSelected(dataModel: PurchaseReviewDataModel)

    fun onReviewAction(action: ReviewAction)

    fun onViewCreated()
}
