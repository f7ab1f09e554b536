/*
 * Lists what a reviews view must offer: it shows bubble filters, review and customer-photo lists,
 * the sort sheet, messages and translation feedback, and it exposes a Context and the current
 * event type.
 */
package app.reviews

import android.content.Context
import app.cart.model.ProductImageCard
import app.mvp.TransactionBackNavigable
import app.reviews.ui2.BubbleFilterViewModel
import app.reviews.ui2.HelpfulViewModel

interface ReviewsView2 : TransactionBackNavigable {
    fun showMessage(message: String)

    fun addBubbleFilters(bubbleFilters: BubbleFilterViewModel)

    fun addProductReviews(reviewsDataModelList: java.util.ArrayList<HelpfulViewModel>?, isAutoOpen: Boolean)

    fun addCustomerPhotoReviews(
        imageDataModels: ArrayList<ProductImageCard>,
        isInReviewsHeader: Boolean,
        isSRBRedesign: Boolean,
    )

    fun showSortBottomSheet()

    fun getContext(): Context?

    fun hideTranslationProgressBar(reviewPosition: Int)

    fun showTranslationErrorToast()

    val eventType: String?
}
