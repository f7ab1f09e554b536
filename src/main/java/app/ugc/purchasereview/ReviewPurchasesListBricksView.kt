/*
 * Declares the list screen's view surface as brick builders: callers append rows such as anchors,
 * purchase and past reviews, sweepstakes, Tried and True content and community guidelines, and
 * each row receives the callback its taps go to. Callers can also ask whether the list is empty
 * and clear it, and back navigation comes from TransactionBackNavigable.
 */
package app.ugc.purchasereview

import app.mvp.TransactionBackNavigable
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
import ugc.review.prompt.TriedAndTrueAdDataModel
import ui.purchasereview.PurchaseReviewComponentMapper

interface ReviewPurchasesListBricksView : TransactionBackNavigable {
    fun showFunFactsLoader()

    fun addAnchorBricks(anchors: List<String>)

    fun setPastReviewsVisibility(showPastReviews: Boolean)

    fun addNoReviewsBrick(dataModel: NavigationRowDataModel, callback: StartShoppingInteraction)

    fun addPastCompleteReviewBrick(pastReviewDataModel: PastReviewDataModel, callback: PastReviewInteraction)

    fun addSweepstakesBrick(dataModel: NavigationRowDataModel, listener: SweepstakesListener)

    fun addTriedAndTrueViolationBannerBrick(dataModel: ViolationBannerDataModel)

    fun addTriedAndTrueCard(dataModel: TriedAndTrueAdDataModel, toggleListener: ToggleListener)

    /**
     * isPastReview lets one builder serve both open and past reviews; it matches the flag that the
     * interactor's onPurchaseReviewSelected takes.
     */
    fun addPurchaseReviewBrick(
        dataModel: PurchaseReviewDataModel,
        interactions: PurchaseReviewComponentMapper.PurchaseReviewInteractions,
        isPastReview: Boolean
    )

    fun addCommunityGuidelinesBrick(
        dataModel: CommunityGuidelineDataModel,
        interaction: ClickableTextFormatter.Interaction
    )

    fun isEmpty(): Boolean

    fun clearReviewsView()

}
