/*
 * Carries out the review-purchases screen's navigation and dialogs for the interactor, using the
 * list fragment for context, strings and its fragment manager. New screens are pushed, attached or
 * added through that manager, and web links go through the two shims. The success dialogs report
 * back to the interactor through setReviewSubmitted or onWriteAnotherReviewRequested, and each
 * button tap is tracked by its label text. The texts of the last purchase-review success dialog
 * are kept in dialogTexts so that a later showWriteReviewUgc can track that dialog's positive
 * button.
 */
package app.ugc.purchasereview

import android.content.res.Resources
import android.widget.Toast
import androidx.annotation.StringRes
import app.cart.dialog.EldazaFragmentManager
import app.deeplink.DeeplinkUrls
import app.dialog.MessageDialogFragment
import app.dialog.message.MessageDialog
import app.resources2.ReviewAction
import app.resources2.ReviewCallback
import app.resources2.SelvenorShim
import app.resources2.UgcStringResources
import app.review.write.WriteReviewUgcInput
import app.review.write2.SuccessDialogTexts
import app.review.write2.SuccessDialogTexts.DialogTexts
import app.tracking.TransactionToken
import app.ugc.reviews.PurchaseReviewDataModel
import app.ugc.reviews.PurchaseReviewsListDataModel
import com.eldaza.models.responses.WFCategory
import com.eldaza.models.responses.WFTriedAndTrueCustomerData
import com.eldaza.ugc.reviewerinfochange.ReviewerInfoChangeFragment
import com.eldaza.ugc.reviewlist.ReviewPurchasesListFragment
import com.eldaza.ugc.reviewpurchases.openreviewslist.OpenReviewListFragment
import com.eldaza.ugc.triedandtrue.TriedAndTrueFragment
import com.eldaza.ugc.writeareview.WriteReviewUgcFragment

class ReviewPurchasesListNavigator(
    private val reviewPurchasesListFragment: ReviewPurchasesListFragment,
    private val nativeDeeplinkGenerator: DeeplinkUrls,
    private val writeReviewSuccessDialogTextResolver: SuccessDialogTexts,
    private val reviewPurchasesListTracking: ReviewPurchasesListTracking,
    private val resources: Resources,
    private val selvenorShim: SelvenorShim,
    private val trackingInfo: TransactionToken,
    private val shim: ReviewCallback,
    private val interactor: ReviewPurchasesInteractor
) : ReviewPurchasesListNavigatorView {

    /**
     * A single dialog slot shared by showOkDialog and showOkDialogWithTitle. Each call closes the
     * dialog held here and puts a new one with its own content in its place.
     */
    private var okDialog: MessageDialog? = null
    /**
     * Only showPurchaseReviewSuccessDialog sets this and only showWriteReviewUgc reads it; it
     * stays null until a purchase-review success dialog has been shown.
     */
    private var dialogTexts: DialogTexts? = null

    override fun showOkDialog(message: CharSequence) {
        // Cancelling the held dialog first keeps a second OK dialog from stacking on top of it; on
        // the first call okDialog is null, so the safe call does nothing.
        okDialog?.cancel()
        okDialog = MessageDialog(reviewPurchasesListFragment.context, message)
        showOkDialogIfNeeded()
    }

    /**
     * This is read from the fragment on each access rather than stored, so it always gives the
     * manager the fragment holds at call time.
     */
    val eldazaFragmentManager: EldazaFragmentManager
        get() = reviewPurchasesListFragment.eldazaFragmentManager

    override fun showWriteReviewSuccessDialog() {
        // The arguments describe no further purchases and no incentive, and the resolver chooses
        // the message and button texts from them.
        val dialogTexts = writeReviewSuccessDialogTextResolver.getSuccessDialogTexts(
            hasMorePurchasesToReview = false,
            incentiveAmount = 0.0,
            hasNoIncentive = false
        )
        val dialogBuilder = MessageDialogFragment.Builder(dialogTexts.message)
        dialogBuilder.setPositiveButtonTextResId(dialogTexts.positiveButtonTextResId)
        // Both OK and dismissal lead to onWriteAnotherReviewRequested, but only the OK path is
        // tracked.
        dialogBuilder.setPositiveButtonClickListener {
            onWriteReviewSuccessOkClicked(
                dialogTexts
            )
        }
        dialogBuilder.setOnDismissListener { onWriteReviewSuccessDismissed() }
        dialogBuilder.hideNegative()
        dialogBuilder.allowRotation()
        reviewPurchasesListFragment.eldazaFragmentManager.showDialogCallback(dialogBuilder.build())
    }

    private fun onWriteReviewSuccessDismissed() {
        interactor.onWriteAnotherReviewRequested()
    }

    private fun onWriteReviewSuccessOkClicked(
        dialogTexts: DialogTexts
    ) {
        interactor.onWriteAnotherReviewRequested()
        // DEFAULT_SKU, which is empty, is passed because this dialog has no review. The tracker
        // puts the sku into an event name only when the label maps to the write-another-review
        // click, and it throws on a label it does not know.
        reviewPurchasesListTracking.trackWriteReviewSuccessButton(
            DEFAULT_SKU,
            resources.getString(dialogTexts.positiveButtonTextResId)
        )
    }

    override fun showWriteReviewUgc(
        writeReviewUgcInput: WriteReviewUgcInput,
        isPending: Boolean,
        requestCode: Int,
        reviewAction: (ReviewAction) -> Unit,
        shouldTrackDialog: Boolean
    ) {
        // When requested, this tracks the last success dialog's positive label against the sku now
        // being reviewed. Nothing is tracked if no purchase-review success dialog has been shown,
        // because dialogTexts is then still null.
        if (shouldTrackDialog) {
            dialogTexts?.let {
                reviewPurchasesListTracking.trackWriteReviewSuccessButton(
                    writeReviewUgcInput.purchaseReviewDataModel.sku,
                    resources.getString(it.positiveButtonTextResId)
                )
            }
        }
        eldazaFragmentManager.pushContent(
            WriteReviewUgcFragment.newInstance(
                writeReviewUgcInput,
                reviewAction
            )
        )
    }

    override fun showReviewerInfoChange(name: String, location: String) {
        // The info-change fragment is added rather than pushed, and the list fragment is set as
        // its target with a fixed request code so that its result can reach this screen.
        reviewPurchasesListFragment.eldazaFragmentManager.addFragment(
            ReviewerInfoChangeFragment.createFragment(
                name,
                location
            ).also {
                it.setTargetFragment(
                    reviewPurchasesListFragment,
                    12345
                )
            }
        )
    }

    override fun showPurchaseReviewSuccessDialog(currentReview: PurchaseReviewDataModel) {
        // Unlike showWriteReviewSuccessDialog, the texts here depend on the review: the resolver
        // gets its incentive amount, and a Tried and True review is passed as having no incentive.
        val dialogTexts = writeReviewSuccessDialogTextResolver.getSuccessDialogTexts(
            hasMorePurchasesToReview = true,
            incentiveAmount = currentReview.incentiveAmount,
            hasNoIncentive = currentReview.isTriedAndTrue
        )
        // The texts are stored before the dialog is built so that showWriteReviewUgc can later
        // track this dialog's positive label.
        this.dialogTexts = dialogTexts
        // The buttons are stacked: the positive button goes on to another review, and dismissal is
        // tracked under the negative label.
        dialogTexts?.let {
            MessageDialogFragment.Builder(it.message).apply {
                setPositiveButtonTextResId(dialogTexts.positiveButtonTextResId)
                setNegativeButtonTextResId(dialogTexts.negativeButtonTextResId)
                setPositiveButtonClickListener { onWriteAnotherReviewClicked(currentReview, dialogTexts) }
                setOnDismissListener { onWriteAnotherReviewDismissed(currentReview, dialogTexts) }
                showStackedButtons()
                allowRotation()
            }.build()
        }?.let { dialog ->
            reviewPurchasesListFragment.eldazaFragmentManager.showDialogCallback(dialog)
        }
    }

    private fun onWriteAnotherReviewDismissed(
        currentReview: PurchaseReviewDataModel,
        dialogTexts: DialogTexts
    ) {
        // Every dismissal is tracked with the negative button's label, and then the interactor's
        // submitted flag is cleared.
        reviewPurchasesListTracking.trackWriteReviewSuccessButton(
            currentReview.sku,
            resources.getString(dialogTexts.negativeButtonTextResId)
        )
        interactor.setReviewSubmitted(false)
    }

    fun onWriteAnotherReviewClicked(
        currentReview: PurchaseReviewDataModel,
        dialogTexts: DialogTexts
    ) {
        reviewPurchasesListTracking.trackWriteReviewSuccessButton(
            currentReview.sku,
            resources.getString(dialogTexts.positiveButtonTextResId)
        )
        // The flag is set first, then the same review is passed to the fragment's
        // onWriteAnotherReviewClicked.
        interactor.setReviewSubmitted(true)
        reviewPurchasesListFragment.onWriteAnotherReviewClicked(currentReview)
    }

    override fun openDeeplink() {
        eldazaFragmentManager.showTitle(nativeDeeplinkGenerator.homepageDeeplink)
    }

    /**
     * Both callers assign okDialog just before calling, so it is non-null here, and a dialog that
     * is already showing is left alone. The action placed on the dialog cancels whatever okDialog
     * holds at the moment it runs, and then the dialog is shown.
     */
    fun showOkDialogIfNeeded() {
        if (!okDialog!!.isShowing) {
            if (okDialog != null) {
                okDialog!!.action = {
                    if (okDialog != null) {
                        okDialog!!.cancel()
                    }
                }
            }
            if (okDialog != null) {
                okDialog!!.show()
            }
        }
    }

    override fun openCommunityGuidelines(
        communityGuidelineLink: String,
        @StringRes webViewPageTitle: Int
    ) {
        // The page title arrives as a string resource id and is resolved here before the shim
        // opens the URL.
        shim.showDisplayUrl(
            eldazaFragmentManager,
            communityGuidelineLink,
            resources.getString(webViewPageTitle)
        )
    }

    override fun openSelvenor(linkTitle: String, linkUrl: String) {
        val wfFragmentManager = eldazaFragmentManager
        // The shim takes the URL before the title, the reverse of this method's parameter order.
        selvenorShim.openDisplayUrl(wfFragmentManager, linkUrl, linkTitle)
    }

    override fun showOpenReviewList(purchaseReviewsListDataModel: PurchaseReviewsListDataModel) {
        // The fragment's onOpenReviewListUpdated is passed as the update callback, so changes made
        // in the open-review list come back to this screen's fragment.
        reviewPurchasesListFragment.eldazaFragmentManager.pushContent(
            OpenReviewListFragment.newInstance(
                purchaseReviewsListDataModel,
                resources,
                reviewPurchasesListFragment::onOpenReviewListUpdated,
                null
            )
        )
    }

    override fun showTriedAndTrue(customerData: WFTriedAndTrueCustomerData) {
        eldazaFragmentManager.attachContent(TriedAndTrueFragment.newInstance(customerData))
    }

    override fun showUnexpectedError() {
        Toast.makeText(
            reviewPurchasesListFragment.context,
            UgcStringResources.ugc_unexpected_error_occurred,
            Toast.LENGTH_LONG
        ).show()
    }

    override fun openTriedAndTrueCategory(categoryId: Long, isNavigationDraw: Boolean) {
        // The category is built from the given id and the localized Tried and True domain name.
        // The call is tagged with the transaction id and the WAR_TRIEDANDTRUE source.
        selvenorShim.openSelvenor(
            reviewPurchasesListFragment,
            WFCategory(
                categoryId,
                resources.getString(UgcStringResources.ugc_domain_tried_and_true)
            ),
            isNavigationDraw,
            trackingInfo.transactionId,
            "WAR_TRIEDANDTRUE", null
        )
    }

    override fun showOkDialogWithTitle() {
        okDialog?.cancel()
        // This uses the same single-slot handling as showOkDialog, but the dialog has a fixed
        // title and subtitle taken from the fragment's strings.
        okDialog = MessageDialog(
            reviewPurchasesListFragment.context,
            reviewPurchasesListFragment.getString(UgcStringResources.ugc_review_list_dialog_title),
            reviewPurchasesListFragment.getString(UgcStringResources.ugc_review_list_subtitle)
        )
        showOkDialogIfNeeded()
    }

    companion object {

        /**
         * This is used as the sku when the write-review success dialog has no review attached.
         */
        private const val DEFAULT_SKU = ""
        const val INCENTIVE_AMOUNT = 0.0
    }
}
