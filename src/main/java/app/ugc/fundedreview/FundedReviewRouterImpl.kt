package app.ugc.fundedreview

import app.tracking.TransactionToken
import app.deeplink2.reviews.ReviewsDeepLinkInput
import app.libra.LibraRepository
import app.navigation.fragment.showWithDefaults
import scribe.page.TrackablePage
import app.resources2.ReviewPurchasesFactory
import app.resources2.ReviewSourceType
import com.eldaza.ugc.fundedreviewmodal.FundedReviewModalFragment

class FundedReviewRouterImpl(
    private val fragment: FundedReviewModalFragment,
    private val trackingInfo: TransactionToken,
    private val libraRepository: LibraRepository,
    private val scribeTracker: TrackablePage
) :  FundedReviewRouter {

    override fun openNextScreen() {
        // The transaction id is passed as the tracking token, and the source type is always the
        // email source value as a string.
        fragment.eldazaFragmentManager.showWithDefaults(
            ReviewPurchasesFactory(libraRepository).createFragment(
                trackingInfo.transactionId,
                ReviewsDeepLinkInput(src = ReviewSourceType.EmailSource.value.toString())
            ),
            scribeTracker
        )
    }
}
