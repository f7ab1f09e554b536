/*
 * Turns modal actions into tracker events and navigation, using a presenter and a router that are
 * set after construction. Each action first records its event and then asks the presenter to close
 * the modal through its back press. Calls made while the presenter or router is null are skipped.
 */
package app.ugc.fundedreview

import ugc.funded.model.FundedReviewDataModel

class FundedReviewInteractorImpl constructor(private val tracker: FundedReviewTracker) : FundedReviewInteractor {

    /**
     * Set from the presenter's init block and stays null until then.
     */
    private var presenter: FundedReviewPresenter? = null
    private var router: FundedReviewRouter? = null

    override fun setPresenter(viperPresenter: FundedReviewPresenter) {
        this.presenter = viperPresenter
    }

    override fun setRouter(viperRouter: FundedReviewRouter) {
        this.router = viperRouter
    }

    override fun onDismiss() {
        tracker.trackDismiss()
    }

    /**
     * Going back closes the modal, as after "maybe later".
     */
    override fun onBackNavigation() {
        presenter?.onBackPressed()
    }

    /**
     * The router belongs to the destroyed view, so it is dropped.
     */
    override fun onViewDestroyed() {
        router = null
    }

    override fun trackImpressions(fundedRequestData: FundedReviewDataModel?) {
        tracker.trackImpressions(fundedRequestData)
    }

    override fun onMaybeLater() {
        tracker.trackMaybeLater()
        presenter?.onBackPressed()
    }

    override fun onReviewNow() {
        tracker.trackClick()
        // Navigation runs before the close. If onViewDestroyed already cleared the router, only
        // the close happens.
        router?.openNextScreen()
        presenter?.onBackPressed()
    }
}
