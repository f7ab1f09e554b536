/*
 * View contract the presenter drives. It holds a nullable current reviews model and takes loading,
 * refresh, data, message, error, empty-state and per-review calls.
 */
package app.ugc.reviews

import app.mvp.ViperView
import com.eldaza.models.responses.WFTriedAndTrueCustomerData

interface PurchaseReviewsView : ViperView<PurchaseReviewsPresenter, PurchaseReviewsViewModel> {
    /**
     * Null when no model is held, so callers must check it before reading its lists.
     */
    val reviewsModel: PurchaseReviewsListDataModel?

    fun onStart()
    fun setLoading(isLoading: Boolean)
    fun reloadData()
    fun setRefreshing(refreshing: Boolean)
    fun setReviewsData(newData: PurchaseReviewsListDataModel)
    fun showMessage(msg: CharSequence)
    fun setReviewerInfo(name: String, location: String)
    fun showEmptyState()
    fun showError()
    fun dismissDialog()
    fun onReviewDeleted(review: PurchaseReviewDataModel)
    fun onReviewVoted(review: PurchaseReviewDataModel, vote: Boolean)
    fun onReviewClicked(review: PurchaseReviewDataModel)
    fun trackEvent(category: String, action: String)
    fun onBackPressed()
    fun refreshReviews()
    fun hideProgress()
    fun showCustomerData2(customerData: WFTriedAndTrueCustomerData)
    fun showLink(url: String, title: String)
    fun onRetry()
}
