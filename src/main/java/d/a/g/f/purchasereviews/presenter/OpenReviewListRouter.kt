/*
 * Every dialog here reports its dismissal to the tracker with a button text resource id. When the
 * tracker is OpenReviewTracker, that id must resolve to one of the three button labels it
 * recognises, or the dismissal throws. The texts come from the success-text resolver, keyed by a
 * flag, the review's incentive amount and its tried-and-true flag. If the fragment manager is
 * null, the dialog or screen change is silently skipped.
 */
package d.a.g.f.purchasereviews.presenter

import android.content.res.Resources
import app.dialog.MessageDialogFragment
import scribe.page.TrackablePage
import app.resources2.ReviewAction
import app.ugc.reviews.PurchaseReviewDataModel
import com.eldaza.ugc.reviewpurchases.openreviewslist.OpenReviewListFragment
import com.eldaza.ugc.writeareview.WriteReviewUgcFragment
import app.review.write.WriteReviewUgcInput
import app.review.write2.SuccessDialogTexts

/**
 * Shows the review-success dialogs and opens the write-review screen, all through the fragment's
 * eldazaFragmentManager.
 */
internal class OpenReviewListRouter(
    private val fragment: OpenReviewListFragment,
    private val resources: Resources,
    private val writeReviewSuccessDialogTextResolver: SuccessDialogTexts,
    private val tracker: ReviewsTracker,
    private val scribeTracker: TrackablePage
) : ReviewsRouter {

    override fun navigateToReviewDetails(reviewDataModel: PurchaseReviewDataModel) {

        // The false flag selects the texts for a dialog that keeps only its positive button,
        // because hideNegative removes the other one.
        val dialogTexts = writeReviewSuccessDialogTextResolver.getSuccessDialogTexts(
            false,
            reviewDataModel.incentiveAmount,
            reviewDataModel.isTriedAndTrue
        )

        val confirmationDialog = MessageDialogFragment.Builder(dialogTexts.message).run {
            setPositiveButtonTextResId(dialogTexts.positiveButtonTextResId)
            setOnDismissListener(object : MessageDialogFragment.OnDismissListener {
                override fun onDismiss() {
                    // The empty string stands where a sku goes. OpenReviewTracker appends it only
                    // when the label is the write-another-review one.
                    tracker.trackHelpfulVote("", dialogTexts.positiveButtonTextResId)
                }
            })
            hideNegative()
            allowRotation()
            build()
        }

        fragment.eldazaFragmentManager?.showDialogCallback(confirmationDialog)
    }

    override fun navigateToReviewForm(reviewDataModel: PurchaseReviewDataModel, showAnotherReview: (rating: Int) -> Unit) {

        val dialogTexts = writeReviewSuccessDialogTextResolver.getSuccessDialogTexts(
            true,
            reviewDataModel.incentiveAmount,
            reviewDataModel.isTriedAndTrue
        )

        val confirmationDialog = MessageDialogFragment.Builder(dialogTexts.message).run {
            setPositiveButtonTextResId(dialogTexts.positiveButtonTextResId)
            setNegativeButtonTextResId(dialogTexts.negativeButtonTextResId)
            // A positive click goes to ShowAnotherReviewClickCallback, which receives the caller's
            // rating callback and these texts.
            setPositiveButtonClickListener(ShowAnotherReviewClickCallback(showAnotherReview, dialogTexts))
            setOnDismissListener {
                // On dismissal, the negative button's id is reported together with this review's
                // sku.
                tracker.trackHelpfulVote(reviewDataModel.sku, dialogTexts.negativeButtonTextResId)
            }
            showStackedButtons()
            allowRotation()
            build()
        }

        fragment.eldazaFragmentManager?.showDialogCallback(confirmationDialog)
    }

    override fun navigateToReviewScreen(writeReviewUgcInput: WriteReviewUgcInput, reviewAction: (action: ReviewAction) -> Unit) {
        // Replaces the current content with a new write-review fragment, which receives the input
        // and the action callback; the page tracker is passed along for scribe.
        fragment.eldazaFragmentManager?.updateContent(
            WriteReviewUgcFragment.newInstance(writeReviewUgcInput, reviewAction),
            scribeTracker
        )
    }
}
