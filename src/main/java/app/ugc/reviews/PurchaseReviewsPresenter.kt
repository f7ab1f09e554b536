/*
 * Presenter contract for the purchase reviews screen. It exposes view models and visibility values
 * for the view to read. It also takes setters for status, filter, sort, privacy, reviewer info,
 * data and loading.
 */
package app.ugc.reviews

import app.mvp.ViperPresenter
import app.resources2.ReviewAction
import d.a.g.f.purchasereviews.ReviewSortOrder
import ugc.triedandtrue.violation.banner.ViolationBannerDataModel
import app.ugc.purchasereview.sweepstakes.SweepstakesHeaderBrick
import androidx.databinding.ObservableInt

interface PurchaseReviewsPresenter : ViperPresenter<PurchaseReviewsScreenView, PurchaseReviewsViewModel> {
    val communityGuidelinesViewModel: CommunityGuidelineItem
    val sweepstakesViewModel: SweepstakesHeaderBrick
    /**
     * This is a plain Int, unlike the ObservableInt visibilities, so a change to it sends no
     * observable notification.
     */
    val sweepstakesVisibility: Int
    /**
     * All seven visibilities share type k, so the compiler cannot catch two of them being swapped.
     * Choose each one by its name.
     */
    val triedAndTrueVisibility: ObservableInt
    val openReviewsContainerVisibility: ObservableInt
    val pastReviewContainerVisibility: ObservableInt
    val noPurchasesContainerVisibility: ObservableInt
    val triedAndTrueViolationBannerVisibility: ObservableInt
    val userStatsPhase1Visibility: ObservableInt
    val pendingReviewContainerVisibility: ObservableInt
    /**
     * This is also a plain Int rather than an ObservableInt.
     */
    val communityGuidelinesVisibility: Int
    fun onReviewSelected(review: PurchaseReviewDataModel)
    fun setStatus(status: ReviewAction)
    fun setFilter(filter: ReviewSortOrder)
    fun setSortType(viewType: ViolationBannerDataModel)
    fun setPrivacy(privacyStatus: Boolean)
    fun setReviewerInfo2(name: String, location: String)
    fun setReviewsData(newData: PurchaseReviewsListDataModel)
    fun setLoading(isLoading: Boolean)
}
