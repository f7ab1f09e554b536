/*
 * Handles user actions on the pending reviews screen. Each action records a tracking event first
 * and then asks the router to navigate. The presenter passes in itself and, on attach, the router
 * through the two setters. An action that arrives before a router is set is still tracked, but the
 * null-safe router call skips navigation.
 */
package pendingreviews

import app.ugc.reviews.PurchaseReviewDataModel

class PendingReviewsInteractor(
    private val tracker: PendingReviewsTracker
) : PendingReviewsInteraction {

    private var presenter: PendingReviewsPresenter? = null
    private var router: PendingReviewsRouter? = null

    override fun setPresenter(presenter: PendingReviewsPresenter?) {
        this.presenter = presenter
    }

    override fun setRouter(router: PendingReviewsRouter?) {
        this.router = router
    }

    /** Keeps the presenter and router: the presenter's detach clears its own references only. */
    override fun onViewDestroyed() {}

    /**
     * The isYes answer does not change the outcome: both answers track the SKU and open the same
     * review display.
     */
    override fun onHelpfulnessSelected(dataModel: PurchaseReviewDataModel, isYes: Boolean) {
        tracker.trackReviewSku(dataModel.sku)
        router?.showReviewDisplay(dataModel)
    }

    override fun openLinkPage(link: String, pageTitle: String) {
        tracker.trackGuidelinesClick()
        router?.showLinkPage(link, pageTitle)
    }

    override fun onLinkClicked(dataModel: PurchaseReviewDataModel, text: String) {
        super.onLinkClicked(dataModel, text)
    }
}
