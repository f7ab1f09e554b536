/*
 * Sends address screen events to WfTrackingManager only when the mode is BasketShippingMode; in
 * any other mode the AddressTracker methods do nothing. Each event uses the "BasketShip" category
 * and the transaction id. Failure and cancel events are flushed at once, but success events are
 * not.
 */
package address.addedit.view

import checkout.address.mode.AddressMode
import checkout.address.mode.BasketShippingMode
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

/**
 *  WfAddressTracker
 */

class WfAddressTracker(
    private val wfTrackingManager: WfTrackingManager,
    private val trackingInfo: TransactionToken,
    private val mode: AddressMode
) : AddressTracker {

    companion object {
        /**
         * Save success and failure share this event name and differ only by TrackingAction.
         */
        private const val EVENT_NAME_SAVE_SHIPPING_ADDRESS = "BasketShipAddressSaveContinue"
        private const val EVENT_NAME_BACK_PRESS = "BasketShipAddCancel"
    }

    override fun trackSaveSuccess() {
        if (mode is BasketShippingMode) {
            trackEvent(
                EVENT_NAME_SAVE_SHIPPING_ADDRESS,
                TrackingAction.SUCCESS,
                emptyMap()
            )
        }
    }

    override fun trackSaveFailure(serverError: String?) {
        if (mode is BasketShippingMode) {
            // A null error gives an empty payload; "timeout" gives {"error": "timeout"}.
            val content: Map<String, String> =
                serverError?.let {
                    mapOf("error" to serverError)
                }.orEmpty()

            trackEvent(EVENT_NAME_SAVE_SHIPPING_ADDRESS, TrackingAction.FAILURE, content)
            wfTrackingManager.flushEvents()
        }
    }

    /**
     * Public and not gated by mode, so direct callers always send the event.
     */
    fun trackEvent(
        eventName: String,
        action: TrackingAction,
        content: Map<String, String>
    ) {
        wfTrackingManager.trackEventWithPayload(
            eventName,
            action,
            "BasketShip",
            content,
            trackingInfo.transactionId
        )
    }

    override fun trackCancel() {
        if (mode is BasketShippingMode) {
            trackEvent(EVENT_NAME_BACK_PRESS, TrackingAction.TAP, emptyMap())
            wfTrackingManager.flushEvents()
        }
    }
}
