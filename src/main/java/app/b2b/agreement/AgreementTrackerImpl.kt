/*
 * Sends named tap events, tagged with the transaction id, through the tracking manager and token
 * inherited from the back-navigation tracker.
 */
package app.b2b.agreement

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class AgreementTrackerImpl(wfTrackingManager: WfTrackingManager, trackingInfo: TransactionToken) :
    AgreementTracker, BackNavTracker(wfTrackingManager, trackingInfo) {
    fun trackEvent(event: String) {
        wfTrackingManager.trackEventWithPayload(
            event,
            TrackingAction.TAP,
            null,
            null,
            trackingInfo.transactionId
        )
    }
}
