/*
 * Sends one click event per gift card action through the page tracker. Each event is a
 * WebClickEvent built from a fixed key and a null second argument.
 */
package account.giftcards

import app.tracking.event2.WebClickEvent
import scribe.page.TrackablePage

class GiftCardsTrackerImpl(private val scribeTracker: TrackablePage) : GiftCardsTracker {

   fun trackBuyGiftCard() {
       with(scribeTracker) {
           trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_BUY_A_GIFT_CARD, null))
       }
   }

   fun trackRedeemGiftCard() {
       with(scribeTracker) {
           trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_REDEEM_A_GIFT_CARD, null))
       }
   }

    companion object {
        /**
         * The string values, not the constant names, are what reach the tracker.
         */
        private const val ACCOUNT_MY_ACCOUNT_BUY_A_GIFT_CARD = "ACCOUNT_PYMT_GIFTCARDS_BUY"
        private const val ACCOUNT_MY_ACCOUNT_REDEEM_A_GIFT_CARD = "ACCOUNT_PYMT_GIFTCARDS_REDEEM"
    }
}
