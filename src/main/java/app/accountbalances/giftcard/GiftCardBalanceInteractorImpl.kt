/*
 * Handles the two gift card actions: each one logs a click event through the tracker's tracking
 * manager, tagged with the transaction id, and then asks the router to open the matching screen.
 * The presenter and router arrive after construction through the setters. The router is dropped
 * when the view is destroyed, so a click after that still logs but navigates nowhere.
 */
package app.accountbalances.giftcard

import app.tracking.TrackingAction

class GiftCardBalanceInteractorImpl(
        private val tracker: GiftCardBalanceTracker) : GiftCardBalanceInteractor {

    private var presenter: GiftCardBalancePresenter? = null
    private var router: GiftCardBalanceRouter? = null

    fun startGiftCardRedemption() {
        // The injected tracker must be a GiftCardBalanceTrackerImpl, otherwise this cast throws
        // ClassCastException.
        val trackerImpl = tracker as GiftCardBalanceTrackerImpl
        trackerImpl.wfTrackingManager.trackEventWithPayload(
                "ACCOUNTBALANCEREDEEMAGIFTCARD",
                TrackingAction.CLICK_LOCATION,
                "ACCOUNTBALANCE_GC",
                null,
                trackerImpl.trackingInfo.transactionId
        )
        // The safe call makes navigation a no-op once onViewDestroyed has cleared the router.
        router?.openRedeemGiftCard()
    }

    fun startBuyGiftCard() {
        val trackerImpl = tracker as GiftCardBalanceTrackerImpl
        trackerImpl.wfTrackingManager.trackEventWithPayload(
                "ACCOUNTBALANCEBUYAGIFTCARD",
                TrackingAction.CLICK_LOCATION,
                "ACCOUNTBALANCE_GC",
                null,
                trackerImpl.trackingInfo.transactionId
        )
        router?.openBuyGiftCard()
    }

    override fun setPresenter(presenter: GiftCardBalancePresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: GiftCardBalanceRouter?) {
        this.router = router
    }

    /**
     * Only the router is released here; the presenter reference stays set.
     */
    override fun onViewDestroyed() {
        router = null
    }
}
