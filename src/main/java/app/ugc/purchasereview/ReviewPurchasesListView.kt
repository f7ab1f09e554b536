package app.ugc.purchasereview

import app.mvp.ViperPresenter
import app.resources2.ClickableTextFormatter
import app.ui.model.NavigationRowDataModel
import app.ugc.reviews.CommunityGuidelineDataModel
import app.ugc.reviews.PurchaseReviewDataModel
import app.ugc.purchasereview.sweepstakes.SweepstakesListener
import ugc.triedandtrue.violation.banner.ViolationBannerDataModel
import ugc.review.prompt.PastReviewDataModel
import ugc.review.prompt.PastReviewInteraction
import ugc.review.prompt.StartShoppingInteraction
import ugc.review.prompt.ToggleListener
import ui.purchasereview.PurchaseReviewComponentMapper

/**
 * Presenter side of the purchase-review list. It fills a ReviewPurchasesListBricksView with bricks
 * and routes through ReviewPurchasesListNavigatorView.
 */
interface ReviewPurchasesListView : ViperPresenter<ReviewPurchasesListBricksView, ReviewPurchasesListNavigatorView> {
    fun addTriedAndTrueViolationBannerBrick(dataModel: ViolationBannerDataModel)

    fun addPurchaseReviewBrick(
        dataModel: PurchaseReviewDataModel,
        interactions: PurchaseReviewComponentMapper.PurchaseReviewInteractions
    )

    fun addCommunityGuidelinesBrick(
        communityGuidelineDataModel: CommunityGuidelineDataModel,
        clickableTextInteraction: ClickableTextFormatter.Interaction
    )


    /**
     * Shows the success state for currentReview, the review just handled.
     */
    fun addPurchaseReviewSuccessBrick(currentReview: PurchaseReviewDataModel)

    /**
     * toggleValue is the initial state of the toggle, and changes are reported through
     * toggleListener.
     */
    fun addTriedAndTrueBrick(toggleListener: ToggleListener, toggleValue: Boolean)

    /**
     * Set whether past reviews should be displayed.
     *
     * @param showPastReviews True if past reviews should be visible, false otherwise.
     */
    fun setPastReviewsVisibility(showPastReviews: Boolean)

    /**
     * Handle selection of the given link.
     */
    fun onLinkSelected(linkTitle: String, linkUrl: String)

    /**
     * Set the loading state of the component.
     */
    fun setLoadingState(showLoadingState: Boolean)

    /**
     * Show the error state on the view.
     */
    fun showErrorState()

    /**
     * Display an empty state.
     */
    fun showEmptyState()

    /**
     * Add the no reviews brick to the component.
     */
    fun addNoReviewsBrick(navigationRowDataModel: NavigationRowDataModel, callback: StartShoppingInteraction)

    /**
     * Add the past complete review to the component.
     */
    fun addPastCompleteReviewBrick(pastReviewDataModel: PastReviewDataModel, callback: PastReviewInteraction)

    /**
     * Add the sweepstakes brick to the component.
     */
    fun addSweepstakesBrick(dataModel: NavigationRowDataModel, listener: SweepstakesListener)

    /**
     * Clear the all bricks on view.
     */
    fun clearView()
}
