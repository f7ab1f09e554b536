/*
 * Reports EIN screen events to the tracking manager, tagging each with the transaction id from the
 * shared token. The three methods differ only in the action they pass: display, tap or error. Back
 * navigation tracking is inherited from BackNavTracker, which also supplies the manager and token
 * fields used here.
 */
package b2b.application.ein

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class CompanyInfoTracker(wfTrackingManager: WfTrackingManager, trackingInfo: TransactionToken) :
    BackNavTracker(wfTrackingManager, trackingInfo), B2bEinTracker {

    override fun trackScreen(event: String) {
        wfTrackingManager.trackEventWithPayload(event, TrackingAction.DISPLAY, null, null, trackingInfo.transactionId)
    }

    override fun trackClick(event: String) {
        wfTrackingManager.trackEventWithPayload(event, TrackingAction.TAP, null, null, trackingInfo.transactionId)
    }

    override fun trackEinError(event: String) {
        wfTrackingManager.trackEventWithPayload(event, TrackingAction.ERROR, null, null, trackingInfo.transactionId)
    }
}
