/*
 * Receives the card rewards click callbacks from the presenter and turns them into a tracking
 * event and router navigation. The presenter and router are set after construction, and the router
 * is cleared when the view is destroyed. After that, a learn-more click is still tracked but
 * navigates nowhere.
 */
package accountbalances.cardrewards

import app.tracking.TrackingAction

class CardRewardsInteractorImpl constructor(private val tracker: CardRewardsTracker) : CardRewardsInteractor {

    private var presenter: CardRewardsPresenter? = null
    private var router: CardRewardsRouter? = null

    override fun setPresenter(presenter: CardRewardsPresenter?) {
        this.presenter = presenter
    }

    override fun setRouter(router: CardRewardsRouter?) {
        this.router = router
    }

    override fun onViewDestroyed() {
        router = null
    }

    fun onLearnMoreClicked() {
        val learnMoreTracker = tracker as CardRewardsTrackerImpl
        learnMoreTracker.wfTrackingManager.trackEventWithPayload(
                "MYACCOUNTPLCCLEARNMORE",
                TrackingAction.CLICK_LOCATION,
                "ACCOUNTBALANCE_PLCC",
                null,
                learnMoreTracker.trackingInfo.transactionId)
        router?.showLearnMore()
    }

    fun onUrlClicked(url: String) {
        router?.openUrl(url)
    }
}
