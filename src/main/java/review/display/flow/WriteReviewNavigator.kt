/*
 * Opens the write-review screen to edit a purchase review. It wraps the review and a source type
 * in a WriteReviewUgcInput, then shows a new WriteReviewUgcFragment through the display fragment's
 * fragment manager.
 */
package review.display.flow

import app.deeplink2.reviews.ReviewsDeepLinkInput
import app.resources2.ReviewAction
import app.resources2.ReviewSourceType
import app.navigation.fragment.showWithDefaults
import app.review.write.WriteReviewUgcInput
import app.ugc.reviews.PurchaseReviewDataModel
import com.eldaza.ugc.reviewpurchases.reviewdisplay.ReviewDisplayFragment
import com.eldaza.ugc.writeareview.WriteReviewUgcFragment
import scribe.page.TrackablePage

internal class WriteReviewNavigator(
    private val fragment: ReviewDisplayFragment,
    private val deepLinkInput: ReviewsDeepLinkInput?,
    private val scribeTracker: TrackablePage,
) : ReviewRouter {
    /**
     * onResult is passed to the new fragment as is; the source type is derived
     * from deepLinkInput, which is nullable too.
     */
    override fun openEditReview(dataModel: PurchaseReviewDataModel, onResult: (ReviewAction) -> Unit) {
        // One input is built per call from the given review, so each edit opens a fresh fragment
        // for that review.
        val input = WriteReviewUgcInput(
            purchaseReviewDataModel = dataModel,
            writeReviewSource = ReviewSourceType.fromInput(deepLinkInput),

        )
        // The scribe tracker is passed with the new fragment to showWithDefaults; the result
        // callback is handed over when the fragment is created.
        fragment.eldazaFragmentManager.showWithDefaults(WriteReviewUgcFragment.newInstance(input, onResult), scribeTracker)
    }
}
