/*
 * Opens review screens from the past-reviews list by replacing the hosting fragment's content,
 * tracked by the given page tracker. Both routes pass the caller's onReviewAction callback into
 * the new fragment and carry the optional deep-link input along.
 */
package app.reviews.pastreviews

import android.content.res.Resources
import app.deeplink2.reviews.ReviewsDeepLinkInput
import scribe.page.TrackablePage
import app.resources2.ReviewAction
import app.resources2.ReviewSourceType
import app.ugc.reviews.PurchaseReviewDataModel
import ugc.review.container.ReviewCardType
import app.review.write.WriteReviewUgcInput
import com.eldaza.ugc.reviewpurchases.pastreviews.PastReviewsFragment
import com.eldaza.ugc.reviewpurchases.reviewdisplay.ReviewDisplayFragment
import com.eldaza.ugc.writeareview.WriteReviewUgcFragment

class PastReviewsRouterImpl(
    private val fragment: PastReviewsFragment,
    private val resources: Resources,
    private val scribeTracker: TrackablePage,
    private val deepLinkInput: ReviewsDeepLinkInput?
) : PastReviewsRouter {

    /**
     * Uses the PAST_REVIEW card type and forwards the deep-link input, which may be null.
     */
    override fun showReviewDetail(dataModel: PurchaseReviewDataModel, onReviewAction: (viewModel: ReviewAction) -> Unit) {
        fragment.eldazaFragmentManager.updateContent(
            ReviewDisplayFragment.newInstance(dataModel,resources, onReviewAction, ReviewCardType.PAST_REVIEW, deepLinkInput),
            scribeTracker)

    }

    /**
     * The write source comes from ReviewSourceType.fromInput on the same deep-link input, which
     * can be null.
     */
    override fun showReviewEditor(
        dataModel: PurchaseReviewDataModel,
        onReviewAction: (viewModel: ReviewAction) -> Unit
    ) {
        fragment.eldazaFragmentManager.updateContent(
            WriteReviewUgcFragment.newInstance(
                WriteReviewUgcInput(
                    purchaseReviewDataModel = dataModel,
                    writeReviewSource = ReviewSourceType.fromInput(deepLinkInput)),
                onReviewAction),
            scribeTracker)
    }
}
