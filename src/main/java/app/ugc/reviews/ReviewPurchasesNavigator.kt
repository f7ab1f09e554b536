/*
 * Carries out the screen changes the reviews flow asks for: each override pushes a content
 * fragment with the page tracker, attaches one, or shows a dialog. Dialog buttons feed back into
 * the flow through the interactor, either refreshing reviews or setting the loading state. They
 * also report the clicked button text to the tracker, which must be a ReviewTrackingPresenter.
 * okDialog holds the only plain message dialog, and each new message cancels the previous one
 * before replacing it. The optional deep-link input is passed on to the list, display and write
 * screens.
 */
package app.ugc.reviews

import android.content.res.Resources
import app.tracking.TransactionToken
import app.deeplink.DeeplinkUrls
import app.deeplink2.reviews.ReviewsDeepLinkInput
import app.dialog.MessageDialogFragment
import app.dialog.message.MessageDialog
import scribe.page.TrackablePage
import app.ugc.R
import app.resources2.ReviewAction
import app.resources2.ReviewCallback
import app.resources2.ReviewSourceType
import app.resources2.SelvenorShim
import app.navigation.fragment.showWithDefaults
import app.resources2.ReviewPurchasesFactory.RedesignPhase
import d.a.g.f.purchasereviews.PurchaseReviewDataModelWrapper as PurchaseReviewWrapper
import ugc.review.container.ReviewCardType
import app.review.write.WriteReviewUgcInput
import app.review.write2.SuccessDialogTexts
import com.eldaza.models.responses.WFCategory
import com.eldaza.models.responses.WFTriedAndTrueCustomerData
import com.eldaza.ugc.reviewerinfochange.ReviewerInfoChangeFragment
import com.eldaza.ugc.reviewpurchases.ReviewPurchasesFragment
import com.eldaza.ugc.reviewpurchases.openreviewslist.OpenReviewListFragment
import com.eldaza.ugc.reviewpurchases.pastreviews.PastReviewsFragment
import com.eldaza.ugc.reviewpurchases.pendingreviews.PendingReviewsFragment
import com.eldaza.ugc.reviewpurchases.reviewdisplay.ReviewDisplayFragment
import com.eldaza.ugc.triedandtrue.TriedAndTrueFragment
import com.eldaza.ugc.writeareview.WriteReviewUgcFragment

/**
 * Turns view-model calls into fragment transactions and dialogs on
 * fragment.eldazaFragmentManager.
 */
internal class ReviewPurchasesNavigator(
    private val fragment: ReviewPurchasesFragment,
    private val resources: Resources,
    private val selvenorShim: SelvenorShim,
    private val trackingInfo: TransactionToken,
    private val tracker: PurchaseReviewsListener,
    private val writeReviewSuccessDialogTextResolver: SuccessDialogTexts,
    private val nativeDeeplinkGenerator: DeeplinkUrls,
    private val redesignPhase: dagger.Lazy<RedesignPhase>,
    private val scribeTracker: TrackablePage,
    private val shim: ReviewCallback,
    private val reviewsDeepLinkInput: ReviewsDeepLinkInput?,
    private val interactor: PurchaseReviewsView
) : PurchaseReviewsViewModel {

    /**
     * Set only in onReviewEdited, to the texts of the last edit dialog; onBackPressed uses a local
     * of the same name and leaves this untouched.
     */
    private var dialogTexts: SuccessDialogTexts.DialogTexts? = null

    /**
     * The single plain message dialog; showToast and hideKeyboard cancel it before replacing it.
     */
    private var okDialog: MessageDialog? = null

    // region Navigation
    override fun onBackPressed() {
        // This is the same resolver call as in onReviewEdited, but with both flags false and an
        // incentive of INCENTIVE_AMOUNT (0.0), so no review model is needed.
        val dialogTexts = writeReviewSuccessDialogTextResolver.getSuccessDialogTexts(false, INCENTIVE_AMOUNT, false)
        val dialogBuilder = MessageDialogFragment.Builder(dialogTexts.message).apply {
            setPositiveButtonTextResId(dialogTexts.positiveButtonTextResId)
            setPositiveButtonClickListener {
                onDialogConfirmed(dialogTexts)
            }
            // Dismissing also refreshes the reviews, but without the tracking call that the
            // positive button makes.
            setOnDismissListener {
                onDialogCancelled()
            }
            // Only one button, so confirming and dismissing are the two ways out.
            hideNegative()
            allowRotation()
        }

        val dialog = dialogBuilder.build()
        fragment.eldazaFragmentManager.showDialogCallback(dialog)
    }

    /**
     * Leaves the reviews flow by handing the daily sales deep link to the fragment manager's
     * showTitle.
     */
    override fun finishScreen() = fragment.eldazaFragmentManager.showTitle(nativeDeeplinkGenerator.dailySalesDeeplink)
    // endregion

    // region Reviews List
    override fun confirmReviews(reviewList : PurchaseReviewsListDataModel, onReviewSubmissionCallback: (isReviewSubmitClicked: Boolean) -> Unit) {
        fragment.eldazaFragmentManager.updateContent(
            OpenReviewListFragment.newInstance(
                reviewList,
                resources,
                onReviewSubmissionCallback,
                reviewsDeepLinkInput
            ),
            scribeTracker
        )
    }

    /**
     * The fragment is built with its no-argument constructor, so every property is set before
     * updateContent. The Lazy redesign phase is resolved only here, when this method is first
     * called.
     */
    override fun showSaveDialog(reviewList : PurchaseReviewsListDataModel, onReviewSubmissionCallback: (isReviewSubmitClicked: Boolean) -> Unit) {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        val phase = redesignPhase.get()
        val pendingFragment = PastReviewsFragment()
        pendingFragment.purchaseReviewsListDataModel = reviewList
        pendingFragment.title = resources.getString(R.string.ugc_review_container_past_review_header_text)
        pendingFragment.redesignPhase = phase
        pendingFragment.onReviewSubmitAction = onReviewSubmissionCallback
        pendingFragment.initialReviewInput = reviewsDeepLinkInput
        eldazaFragmentManager.updateContent(pendingFragment, scribeTracker)
    }

    /**
     * Pushes PendingReviewsFragment with the pending header title and the single wrapped review
     * model.
     */
    override fun showSortOptions(purchaseReviewDataModel: PurchaseReviewWrapper) {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        val pendingFragment = PendingReviewsFragment()
        pendingFragment.title = resources.getString(R.string.ugc_review_container_pending_review_header_text)
        pendingFragment.purchaseReviewDataModel = purchaseReviewDataModel
        eldazaFragmentManager.updateContent(pendingFragment, scribeTracker)
    }
    // endregion

    // region Messaging
    override fun showToast(termsAndConditionText: CharSequence) {
        // A new dialog is created for each call, so each caller's own text is shown; any
        // earlier dialog is closed first.
        okDialog?.cancel()
        okDialog = MessageDialog(fragment.context, termsAndConditionText)
        showOkDialog()
    }

    fun showOkDialog() {
        okDialog?.let {
            // Checking isShowing first keeps a repeated call from showing the same dialog again.
            if (!it.isShowing) {
                // the dialog's action only closes it
                it.action = { it.cancel() }
                it.show()
            }
        }
    }

    /**
     * Same replace-and-show path as showToast, but with a fixed title and subtitle from resources.
     */
    override fun hideKeyboard() {
        okDialog?.cancel()
        okDialog = MessageDialog(
            fragment.context, resources.getString(R.string.ugc_review_list_dialog_title),
            resources.getString(R.string.ugc_review_list_subtitle)
        )
        showOkDialog()
    }

    /**
     * Runs on the back-press dialog's positive button: reloads the list, then reports the button
     * text. The cast throws ClassCastException if tracker is any other PurchaseReviewsListener.
     */
    private fun onDialogConfirmed(dialogTexts: SuccessDialogTexts.DialogTexts) {
        interactor.refreshReviews()
        (tracker as ReviewTrackingPresenter).trackSuccessModalClick(
            DEFAULT_SKU, resources.getString(dialogTexts.positiveButtonTextResId)
        )
    }

    override fun onReviewEdited(currentReview : PurchaseReviewDataModel) {
        // The edit flag is true, and this review's incentive amount and tried-and-true flag choose
        // the texts.
        val dialogTexts = writeReviewSuccessDialogTextResolver.getSuccessDialogTexts(true, currentReview.incentiveAmount, currentReview.isTriedAndTrue)
        this.dialogTexts = dialogTexts
        val dialogBuilder = MessageDialogFragment.Builder(dialogTexts.message).apply {
            setPositiveButtonTextResId(dialogTexts.positiveButtonTextResId)
            setNegativeButtonTextResId(dialogTexts.negativeButtonTextResId)
            setPositiveButtonClickListener {
                onReviewDialogPositive(currentReview, dialogTexts)
            }
            // The dismiss listener, not a negative-button listener, is what reports the negative
            // button text and clears loading.
            setOnDismissListener {
                onReviewDialogNegative(currentReview, dialogTexts)
            }
            showStackedButtons()
            allowRotation()
        }
        // The dialog is shown only if build() returns non-null.
        dialogBuilder.build()?.let {
            fragment.eldazaFragmentManager.showDialogCallback(it)
        }
    }

    private fun onDialogCancelled() {
        interactor.refreshReviews()
    }

    private fun onReviewDialogNegative(currentReview : PurchaseReviewDataModel, dialogTexts : SuccessDialogTexts.DialogTexts) {
        (tracker as ReviewTrackingPresenter).trackSuccessModalClick(
            currentReview.sku, resources.getString(dialogTexts.negativeButtonTextResId)
        )
        interactor.setLoading(false)
    }

    private fun onReviewDialogPositive(currentReview : PurchaseReviewDataModel, dialogTexts : SuccessDialogTexts.DialogTexts) {
        (tracker as ReviewTrackingPresenter).trackSuccessModalClick(
            currentReview.sku, resources.getString(dialogTexts.positiveButtonTextResId)
        )
        // Loading is switched on before writeAnotherReview is called with the same review.
        interactor.setLoading(true)
        fragment.writeAnotherReview(currentReview)
    }
    // endregion

    // region Deliveries
    override fun onReviewAction(dataModel : PurchaseReviewDataModel?, onCallback: (ReviewAction?) -> Unit) {
        // A null model ends the call with no screen change, and the callback is never invoked.
        dataModel ?: return
        fragment.eldazaFragmentManager.updateContent(
            ReviewDisplayFragment.newInstance(
                dataModel,
                resources,
                onCallback,
                ReviewCardType.PAST_REVIEW,
                reviewsDeepLinkInput
            ),
            scribeTracker
        )
    }

    override fun showCustomerData(customerData: WFTriedAndTrueCustomerData) {
        // Attached instead of pushed with updateContent, and without the page tracker the other
        // screens get.
        fragment.eldazaFragmentManager.attachContent(TriedAndTrueFragment.newInstance(customerData))
    }

    override fun showLink(name: String, location: String) {
        val transactionFragmentManager = fragment.eldazaFragmentManager

        val reviewerInfoFragment = ReviewerInfoChangeFragment.createFragment(name, location).apply {
            // Makes the reviews fragment the target, so results from the reviewer info screen come
            // back to it.
            setTargetFragment(fragment, 12345)
        }
        transactionFragmentManager.showWithDefaults(reviewerInfoFragment, scribeTracker)
    }

    override fun openLink(urlTitle: String, urlLink: String) {
        // Opens the URL only when the manager is non-null; note that the argument order changes
        // from title, link to link, title.
        fragment.eldazaFragmentManager?.let {
            selvenorShim.openDisplayUrl(it, urlLink, urlTitle)
        }
    }

    override fun setReviewerInfo(communityGuideline: String, pageTitle: String) {
        // Passes communityGuideline and pageTitle, in that order, to the ReviewCallback together
        // with the fragment manager.
        shim.showDisplayUrl(fragment.eldazaFragmentManager, communityGuideline, pageTitle)
    }

    override fun showReviewDialog(reviewDataModel: PurchaseReviewDataModel, onReviewActionCallback: (ReviewAction?) -> Unit, isReviewStarsClicked : Boolean) {
        // The source type comes from the deep-link input, which may be null. It travels with the
        // review and the star-click flag into the write screen's input.
        val reviewSourceType = ReviewSourceType.fromInput(reviewsDeepLinkInput)
        val reviewWriterFragment = WriteReviewUgcFragment.newInstance(
            WriteReviewUgcInput(reviewDataModel, reviewSourceType, isReviewStarsClicked),
            onReviewActionCallback
        )
        fragment.eldazaFragmentManager.updateContent(reviewWriterFragment, scribeTracker)
    }

    override fun onItemChanged(categoryId: Long, isCase: Boolean) {

        // The category name is always the tried-and-true string whatever the id, and the fixed
        // source label below tags this opening.
        val categoryName = resources.getString(R.string.ugc_domain_tried_and_true)
        val category = WFCategory(categoryId, categoryName)

        selvenorShim.openSelvenor(
            fragment,
            category,
            isCase,
            trackingInfo.transactionId,
            "WAR_TRIEDANDTRUE",
            scribeTracker
        )
    }
    // endregion

    companion object {
        private const val DEFAULT_SKU = ""
        const val INCENTIVE_AMOUNT = 0.0
    }
}
