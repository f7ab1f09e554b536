/*
 * Sends the analytics events for the PayPal validation screen through WfTrackingManager. Each of
 * the four methods records one simple event under the same screen name, using the transaction id
 * from the TransactionToken given at construction. The methods differ only in event name and
 * action: cancel and close are recorded as taps, success as a success, and load as a display.
 */
package app.paypal

import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class PayPalTracker(private val wfTrackingManager: WfTrackingManager, private val trackingInfo: TransactionToken)
{
    fun trackCancel()
    {
        wfTrackingManager.trackSimpleEvent(eventName = "PAYPALVALIDATIONCANCEL", eventType = TrackingAction.TAP, screenName = SCREEN_NAME, transactionId = trackingInfo.transactionId)
    }

    fun trackClose()
    {
        wfTrackingManager.trackSimpleEvent(eventName = "PAYPALVALIDATIONCLOSE", eventType = TrackingAction.TAP, screenName = SCREEN_NAME, transactionId = trackingInfo.transactionId)
    }

    fun trackSuccess()
    {
        wfTrackingManager.trackSimpleEvent(eventName = "PAYPALVALIDATIONSUCCESS", eventType = TrackingAction.SUCCESS, screenName = SCREEN_NAME, transactionId = trackingInfo.transactionId)
    }

    fun trackLoad()
    {
        wfTrackingManager.trackSimpleEvent(eventName = "PAYPALVALIDATIONLOAD", eventType = TrackingAction.DISPLAY, screenName = SCREEN_NAME, transactionId = trackingInfo.transactionId)
    }

    companion object
    {
        private const val SCREEN_NAME = "PAYPALVALIDATION"
    }
}
