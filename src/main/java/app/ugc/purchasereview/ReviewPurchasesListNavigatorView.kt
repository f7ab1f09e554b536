/*
 * Declares the routing surface of the review-purchases screen as a ViperRouter: success and OK
 * dialogs, the write-review, reviewer-info, open-review and Tried and True screens, web links and
 * an error message.
 */
package app.ugc.purchasereview

import androidx.annotation.StringRes
import app.mvp.ViperRouter
import app.resources2.ReviewAction
import app.review.write.WriteReviewUgcInput
import app.ugc.reviews.PurchaseReviewDataModel
import app.ugc.reviews.PurchaseReviewsListDataModel
import com.eldaza.models.responses.WFTriedAndTrueCustomerData

interface ReviewPurchasesListNavigatorView : ViperRouter {
    fun showOkDialog(message: CharSequence)

    fun showWriteReviewSuccessDialog()

    /**
     * reviewAction is handed to the write-review screen. shouldTrackDialog asks the implementation
     * to track the last success dialog's positive button against the review being opened.
     */
    fun showWriteReviewUgc(
        writeReviewUgcInput: WriteReviewUgcInput,
        isPending: Boolean,
        requestCode: Int,
        reviewAction: (ReviewAction) -> Unit,
        shouldTrackDialog: Boolean
    )

    fun showReviewerInfoChange(name: String, location: String)

    fun showPurchaseReviewSuccessDialog(currentReview: PurchaseReviewDataModel)

    fun openDeeplink()

    /**
     * The page title is a string resource id, and the implementation resolves it.
     */
    fun openCommunityGuidelines(communityGuidelineLink: String, @StringRes webViewPageTitle: Int)

    fun openSelvenor(linkTitle: String, linkUrl: String)

    fun showOpenReviewList(purchaseReviewsListDataModel: PurchaseReviewsListDataModel)

    fun showTriedAndTrue(customerData: WFTriedAndTrueCustomerData)

    fun showUnexpectedError()

    fun openTriedAndTrueCategory(categoryId: Long, isNavigationDraw: Boolean)

    fun showOkDialogWithTitle()
}
