/*
 * Mediates between ReviewPurchasesInteractor and a ReviewPurchasesListBricksView. attachView
 * stores the view, registers this object and the router with the interactor, then starts loading.
 * The interactor calls back through the ReviewPurchasesListView methods. Most of these forward
 * bricks to the view, while a few send work back to the interactor. Every view call goes through a
 * nullable reference, so callbacks after detachView do nothing. refreshReviews decides whether a
 * reload is needed from the view's contents, the interactor's community guidelines state and the
 * isSourceOpenReview flag.
 */
package app.ugc.purchasereview

import android.content.res.Resources
import app.ui.model.NavigationRowDataModel
import app.locale.LocaleManager
import app.resources6.StoreConfig
import app.resources2.ClickableTextFormatter
import ugc.review.prompt.PastReviewDataModel
import ugc.review.prompt.PastReviewInteraction
import ugc.review.prompt.StartShoppingInteraction
import ugc.review.prompt.ToggleListener
import ugc.review.prompt.TriedAndTrueAdDataModel
import ui.purchasereview.PurchaseReviewComponentMapper.PurchaseReviewInteractions
import app.ugc.purchasereview.sweepstakes.SweepstakesListener
import app.ugc.reviews.CommunityGuidelineDataModel
import app.ugc.reviews.PurchaseReviewDataModel
import ugc.triedandtrue.violation.banner.ViolationBannerDataModel
import io.reactivex.disposables.CompositeDisposable

open class ReviewPurchasesListPresenter(
    private val reviewPurchasesListInteractor: ReviewPurchasesInteractor,
    private val resources: Resources,
    private val storeFeatureProvider: StoreConfig,
    private val localeManager: LocaleManager
) :
    ReviewPurchasesListView {

    /**
     * Set in attachView and cleared in detachView; every use goes through a null-safe call or
     * check.
     */
    private var view: ReviewPurchasesListBricksView? = null
    private val compositeDisposable = CompositeDisposable()

    private var isSourceOpenReview = false // once set, refreshReviews reloads even when the view is not empty

    private val reviewerInfoSpanInteraction = object : ClickableTextFormatter.Interaction{
        override fun onLinkClicked() {
            reviewPurchasesListInteractor.onPageLoaded()
        }
    }

    /**
     * The view is stored before the interactor is wired up so that any callback from the
     * interactor already finds it; refreshReviews runs last because it does nothing without a
     * view.
     */
    override fun attachView(view: ReviewPurchasesListBricksView, router: ReviewPurchasesListNavigatorView) {
        this.view = view
        reviewPurchasesListInteractor.setPresenter(this)
        reviewPurchasesListInteractor.setRouter(router)
        reviewPurchasesListInteractor.onOpenReviewsRequested()
        refreshReviews()
    }

    /**
     * Only true has an effect: it marks the source as an open review and forces a reload, while
     * false is ignored.
     */
    override fun setLoadingState(isLoadingReviews: Boolean) {
        if (isLoadingReviews){
            isSourceOpenReview = true
            refreshReviews()
        }
    }
    /**
     * Adds placeholders for all eight section anchors named in the companion object, in this
     * order.
     */
    override fun showEmptyState() {
        view?.addAnchorBricks(
            listOf(
                TRIED_TRUE_ANCHOR_TAG,
                TRIED_AND_TRUE_VIOLATION_BANNER_TAG,
                USER_STATS_ANCHOR_TAG,
                IMPACT_STATS_ANCHOR_TAG,
                SWEEPSTACKES_ANCHOR_TAG,
                COMMUNITY_GUIDELINES_TAG,
                INCOMPLETE_REVIEWS_ANCHOR_TAG,
                PAST_REVIEWS_ANCHOR_TAG
            )
        )
    }

    override fun addTriedAndTrueBrick(
        triedAndTrueCardInteraction: ToggleListener,
        isAffirmativeVote: Boolean
    ) {
        // The card's data model combines the vote, the resources and whether the store feature is
        // enabled.
        view?.addTriedAndTrueCard(
            dataModel = TriedAndTrueAdDataModel(isAffirmativeVote, resources, storeFeatureProvider.isStoreFeatureEnabled()),
            toggleListener = triedAndTrueCardInteraction
        )
    }

    override fun addSweepstakesBrick(
        emptyDataModel: NavigationRowDataModel,
        sweepstakesInteraction: SweepstakesListener
    ) {
        view?.addSweepstakesBrick(
            emptyDataModel,
            sweepstakesInteraction
        )
    }

    override fun addCommunityGuidelinesBrick(
        dataModel: CommunityGuidelineDataModel,
        interaction: ClickableTextFormatter.Interaction
    ) {
        // Outside the ELDAZA_COM store the brick is silently skipped.
        if(localeManager.isStore(LocaleManager.Store.ELDAZA_COM))
            view?.addCommunityGuidelinesBrick(dataModel, interaction)
    }

    override fun addTriedAndTrueViolationBannerBrick(dataModel: ViolationBannerDataModel) {
        view?.addTriedAndTrueViolationBannerBrick(dataModel)
    }

    override fun addPastCompleteReviewBrick(
        pastReviewDataModel: PastReviewDataModel,
        pastReviewInteraction: PastReviewInteraction
    ) {
        view?.addPastCompleteReviewBrick(pastReviewDataModel, pastReviewInteraction)
    }

    override fun addNoReviewsBrick(
        emptyDataModel: NavigationRowDataModel,
        noReviewListInteraction: StartShoppingInteraction
    ) {
        view?.addNoReviewsBrick(emptyDataModel, noReviewListInteraction)
    }

    override fun setPastReviewsVisibility(isVisible: Boolean) {
        view?.setPastReviewsVisibility(isVisible)
    }

    /**
     * No brick is added here; the review is handed to the interactor as a current review, not a
     * past one.
     */
    override fun addPurchaseReviewSuccessBrick(currentReview: PurchaseReviewDataModel) {
        reviewPurchasesListInteractor.onPurchaseReviewSelected(currentReview, isPastReview = false)
    }

    /**
     * The view is not touched; the call only goes on to the interactor's onOkClicked.
     */
    override fun showErrorState() {
        reviewPurchasesListInteractor.onOkClicked()
    }

    override fun clearView() {
        view?.clearReviewsView()
    }

    /**
     * Reloads only when a view is attached and it is empty, community guidelines are shown, or
     * isSourceOpenReview is set. For example, a view with content, no guidelines shown and the
     * flag false leads to no calls at all. The write-review request comes before the loader and
     * the refresh request.
     */
    open fun refreshReviews(){
        // Copied to a local so the null check holds for the whole block even though view is a
        // mutable property.
        val tempView = view
        if (tempView != null &&
            (tempView.isEmpty() || reviewPurchasesListInteractor.isCommunityGuidelinesShown() || isSourceOpenReview)) {
            reviewPurchasesListInteractor.onWriteReviewRequested()
            tempView.showFunFactsLoader()
            reviewPurchasesListInteractor.onReviewsRefreshRequested()
        }
    }

    override fun onLinkSelected(name: String, location: String) {
        reviewPurchasesListInteractor.onLinkSelected(name, location)
    }

    /**
     * Teardown happens in detachView instead.
     */
    override fun destroy() {}

    /**
     * Clearing the view first turns any late interactor callbacks into no-ops before the
     * interactor is destroyed.
     */
    override fun detachView() {
        view = null
        compositeDisposable.dispose()
        reviewPurchasesListInteractor.destroy()
    }

    override fun addPurchaseReviewBrick(purchaseReviewDataModel: PurchaseReviewDataModel, reviewPurchasesInteraction: PurchaseReviewInteractions) {
        view?.addPurchaseReviewBrick(purchaseReviewDataModel, reviewPurchasesInteraction, true)
    }

    /**
     * The anchor tags are the ones showEmptyState passes to the view.
     */
    companion object {
        private const val TAG = "ReviewPurchasesListPresenter"
        const val TRIED_TRUE_ANCHOR_TAG = "triedtrueanchor"
        const val TRIED_AND_TRUE_VIOLATION_BANNER_TAG = "triedAndTrueViolationBanneranchor"
        const val PAST_REVIEWS_ANCHOR_TAG = "pastreviewsanchor"
        const val SWEEPSTACKES_ANCHOR_TAG = "sweepstackesanchor"
        const val INCOMPLETE_REVIEWS_ANCHOR_TAG = "incompletereviewsanchor"
        const val COMMUNITY_GUIDELINES_TAG = "communityGuidelinesTag"
        const val IMPACT_STATS_ANCHOR_TAG = "impactStatsAnchor"
        const val USER_STATS_ANCHOR_TAG = "userStatsAnchorTag"
    }
}
