/*
 * Declares the interactor of the review-purchases screen. ViperView binds it to a list view and a
 * navigator view, it receives impact-stats interactions, and it takes user events such as opening,
 * writing, selecting and refreshing reviews.
 */
package app.ugc.purchasereview

import app.mvp.ViperView
import app.ugc.reviews.PurchaseReviewDataModel
import com.eldaza.models.responses.WFTriedAndTrueCustomerData
import ugc.review.prompt.ImpactStatsViewModel

/**
 * reviewPurchasesInteractor interface
 */
interface ReviewPurchasesInteractor : ViperView<ReviewPurchasesListView, ReviewPurchasesListNavigatorView>, ImpactStatsViewModel.ImpactStatsInteraction {

    fun showTriedAndTrueCustomerData(customerData: WFTriedAndTrueCustomerData)

    /**
     * The navigator sets this to true when the user picks another review from the success dialog,
     * and to false when that dialog is dismissed.
     */
    fun setReviewSubmitted(reviewSubmitted: Boolean)

    fun onOpenReviewsRequested()

    fun onWriteReviewRequested()

    fun isCommunityGuidelinesShown(): Boolean

    fun onLinkSelected(title: String, url: String)

    fun onPurchaseReviewSelected(purchaseReview: PurchaseReviewDataModel, isPastReview: Boolean)

    fun onWriteAnotherReviewRequested()

    fun onOkClicked()

    fun onPageLoaded()

    fun onReviewsRefreshRequested()

    fun destroy()

    /** The view's end is this interactor's destroy. */
    override fun onViewDestroyed() = destroy()
}
