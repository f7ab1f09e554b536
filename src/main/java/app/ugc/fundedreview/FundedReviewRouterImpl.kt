package app.ugc.fundedreview

import app.tracking.TransactionToken
import app.deeplink2.reviews.ReviewsDeepLinkInput
import app.libra.LibraRepository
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
        // email source value as a string. The loading fragment is not started.
        FundedReviewHelpers.showWithDefaults(
            fragmentManager = fragment.eldazaFragmentManager,
            eldazaFragment = ReviewPurchasesFactory(libraRepository).createFragment(
                trackingToken = trackingInfo.transactionId,
                deepLinkData = ReviewsDeepLinkInput(sourceType = ReviewSourceType.EmailSource.value.toString())
            ),
            scribeTracker = scribeTracker,
            shallStartLoadingFragment = false
        )
    }
}
