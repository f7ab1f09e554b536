/*
 * Router contract for the reviews screen. It opens links, review and save dialogs and sort
 * options, and shows toasts. It also hides the keyboard and finishes the screen, and dialog
 * results come back through callbacks.
 */
package app.ugc.reviews

import app.mvp.ViperRouter
import app.resources2.ReviewAction
import d.a.g.f.purchasereviews.PurchaseReviewDataModelWrapper
import com.eldaza.models.responses.WFTriedAndTrueCustomerData

interface PurchaseReviewsViewModel : ViperRouter {
    fun showLink(url: String, title: String)
    fun openLink(url: String, title: String)
    /**
     * The callback gets a ReviewAction or null, and the caller must handle the null case.
     */
    fun showReviewDialog(review: PurchaseReviewDataModel, callback: (ReviewAction?) -> Unit, isEditing: Boolean)
    fun onReviewAction(review: PurchaseReviewDataModel?, callback: (ReviewAction?) -> Unit)
    fun showSaveDialog(data: PurchaseReviewsListDataModel, callback: (Boolean) -> Unit)
    /**
     * dismissCallback receives a Boolean result when confirmation ends.
     */
    fun confirmReviews(reviewsList: PurchaseReviewsListDataModel, dismissCallback: (Boolean) -> Unit)
    fun onItemChanged(reviewId: Long, checked: Boolean)
    fun showSortOptions(sortedOption: PurchaseReviewDataModelWrapper)
    fun onReviewEdited(review: PurchaseReviewDataModel)
    fun setReviewerInfo(name: String, location: String)
    fun showCustomerData(customerData: WFTriedAndTrueCustomerData)
    fun onBackPressed()
    fun showToast(msg: CharSequence)
    fun hideKeyboard()
    fun finishScreen()
}
