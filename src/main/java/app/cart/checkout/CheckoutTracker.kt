/*
 * Sends checkout basket analytics through the tracking manager. Every event carries the screen
 * name CHECKOUTBASKET and the injected token's transaction id, and the removal callbacks map
 * error, retry and dismiss to fixed event names.
 */
package app.cart.checkout

import app.di.providers.CollectionUtils
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken

class CheckoutTracker(
        private val wfTrackingManager : TrackingManager,
        private val trackingInfo: TransactionToken
) : SetRemovalCallbacks {


    fun trackEvent(eventName: String, trackingAction: TrackingAction, params: Map<String, String>) {
        wfTrackingManager.trackEventWithPayload(eventName, trackingAction, "CHECKOUTBASKET", params, trackingInfo.transactionId)
    }

    override fun onError(quantity: Int) {
        // The quantity is sent as text because the params map only carries strings.
        trackEvent("CHECKOUTBASKET", TrackingAction.DISPLAY, params = CollectionUtils.mapOf("quantity" to quantity.toString()))
    }

    override fun onRetry() {
        // A retry sends two events that share one empty params map: a display of the basket, then
        // a tap on EmptyCart.
        with(emptyMap<String, String>()) {
            trackEvent("CHECKOUTBASKET", TrackingAction.DISPLAY, this)
            trackEvent("EmptyCart", TrackingAction.TAP, this)
        }
    }

    override fun onDismiss() {
        trackEvent("BasketBack", TrackingAction.TAP, emptyMap())
    }


}
