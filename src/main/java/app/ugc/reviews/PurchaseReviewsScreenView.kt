package app.ugc.reviews

import app.mvp.TransactionBackNavigable
import app.review.pastcard.ReviewContainer
import app.tracking2.ScribeTrackerProvider
import com.eldaza.component.common.adbanner.AdBannerComponent
import ugc.review.prompt.ImpactStatsViewModel
import ugc.review.prompt.ReviewPurchasesViewModel
import ugc.review.prompt.StartShoppingButtonViewModel
import ugc.triedandtrue.violation.bannerui.ViolationBannerViewModel

/**
 * Screen-level view that combines transaction back navigation with a ScribeTrackerProvider.
 */
interface PurchaseReviewsScreenView : TransactionBackNavigable, ScribeTrackerProvider {
    fun showNoReviewPurchases(noReviewsModel: StartShoppingButtonViewModel)
    fun showReviewsStats(reviewStats: ReviewPurchasesViewModel)
    fun showTriedAndTrueAd(data: AdBannerComponent.AdBannerViewModel)
    /**
     * Past, pending and open sections each take their own ReviewContainer, so each can be shown
     * separately.
     */
    fun showPastReviewsContainer(data: ReviewContainer)
    fun showPendingReviewsContainer(data: ReviewContainer)
    fun showOpenReviewsContainer(data: ReviewContainer)

    /**
     * Shows the tried and true violation banner.
     */
    fun showTriedAndTrueViolation(data: ViolationBannerViewModel)

    /**
     * Shows the impact stats panel from a pair of impact stats models.
     */
    fun showImpactStats(impactModel: Pair<ImpactStatsViewModel, ImpactStatsViewModel>)

    /**
     * Shows the sort bottom sheet.
     */
    fun showSortBottomSheet()

    /**
     * To be called when topmost view is loaded.
     */
    fun topmostViewLoaded()
}
