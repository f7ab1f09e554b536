/*
 * Presenter contract: it relays list updates and adapter setup to the view, keeps a list-updated
 * flag and tracks clicks.
 */
package d.a.g.f.purchasereviews.presenter

import app.mvp.ViperPresenter
import app.ugc.reviews.PurchaseReviewsListDataModel

interface ReviewsPresenter : ViperPresenter<ReviewsView, ReviewsRouter> {
    fun setReviewListUpdated(updated: Boolean)
    fun isReviewListUpdated(): Boolean
    fun updateReviewsDataModel(updatedData: PurchaseReviewsListDataModel)
    fun showOpenReviewAdapter()
    fun trackOpenReviewsClick()
}
