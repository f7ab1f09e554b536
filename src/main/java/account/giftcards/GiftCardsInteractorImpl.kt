/*
 * Handles buy and redeem clicks by asking the router to navigate and then logging a click event
 * through the tracker. The presenter hands over the router on attach, and onViewDestroyed clears
 * it. After that, clicks are still tracked but no longer navigate, because of the safe calls on
 * the router.
 */
package account.giftcards

import scribe.page.TrackablePage

open class GiftCardsInteractorImpl(private val scribeTracker: TrackablePage, private val tracker: GiftCardsTracker) : GiftCardsInteractor {
    private var presenter: GiftCardsPresenter? = null
    private var router: GiftCardsRouter? = null

    override fun setPresenter(presenter: GiftCardsPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: GiftCardsRouter?) {
        this.router = router
    }

    /**
     * Navigation runs before tracking. GiftCardsTracker declares no methods, so the event goes
     * through GiftCardsTrackerImpl.
     */
    override fun onBuyGiftCardClicked() {
        router?.openBuyGiftCard(scribeTracker.transactionId)
        (tracker as GiftCardsTrackerImpl).trackBuyGiftCard()
    }

    override fun onRedeemGiftCardClicked() {
        router?.openRedeemGiftCard()
        (tracker as GiftCardsTrackerImpl).trackRedeemGiftCard()
    }

    override fun onViewDestroyed() {
        router = null
    }
}
