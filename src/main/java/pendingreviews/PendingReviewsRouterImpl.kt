/*
 * Navigates through the hosting fragment's own fragment manager. A review replaces the current
 * content with a display fragment, while links are handed to the review callback along with that
 * same fragment manager.
 */
package pendingreviews

import android.content.res.Resources
import scribe.page.TrackablePage as ScribePageViewTracker
import app.resources2.ReviewCallback
import app.ugc.reviews.PurchaseReviewDataModel
import ugc.review.container.ReviewCardType
import com.eldaza.ugc.reviewpurchases.pendingreviews.PendingReviewsFragment
import com.eldaza.ugc.reviewpurchases.reviewdisplay.ReviewDisplayFragment

class PendingReviewsRouterImpl(
    private val fragment: PendingReviewsFragment,
    private val ugcShim: ReviewCallback,
    private val resources: Resources,
    private val scribeTracker: ScribePageViewTracker
) : PendingReviewsRouter {

    override fun showReviewDisplay(dataModel: PurchaseReviewDataModel) {
        // Opens the review as a PENDING_REVIEW card and passes the page tracker to updateContent
        // along with the new fragment.
        fragment.eldazaFragmentManager.updateContent(ReviewDisplayFragment.newInstance(dataModel, resources, null, ReviewCardType.PENDING_REVIEW, null), scribeTracker)
    }

    override fun showLinkPage(link: String, pageTitle: String) {
        ugcShim.showDisplayUrl(fragment.eldazaFragmentManager, link, pageTitle)
    }
}
