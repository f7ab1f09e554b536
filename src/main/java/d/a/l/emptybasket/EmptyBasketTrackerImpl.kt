/*
 * Sends each empty-basket click as a simple TAP event on the CHECKOUTBASKET screen. The event
 * carries the token's transaction id, read on each call. Only the event name differs between the
 * four click methods.
 */
package d.a.l.emptybasket

import app.tracking.TrackingAction
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken

class EmptyBasketTrackerImpl(
    private val wfTrackingManager: TrackingManager,
    private val trackingInfo: TransactionToken
) : EmptyBasketTracker {

    fun trackEvent(eventName: String) {
        wfTrackingManager.trackSimpleEvent(eventName, TrackingAction.TAP, "CHECKOUTBASKET", trackingInfo.transactionId)
    }

    override fun trackKeepShoppingClick() = trackEvent("EMPTY_BASKET_KEEP_SHOPPING")

    override fun trackJalreMexClick() = trackEvent("empty_basket_shop_the_look")

    override fun trackDailySalesClick() = trackEvent("empty_basket_daily_sales")

    override fun trackSignInClick() = trackEvent("cart_signin")
}
