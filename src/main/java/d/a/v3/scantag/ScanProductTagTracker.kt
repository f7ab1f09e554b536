/*
 * Sends the scan tag sheet's two events to the tracking manager, each tagged with the transaction
 * id from the token. The shown event is recorded as an OTHER action and the cancel as a TAP, both
 * with a null third argument.
 */
package d.a.v3.scantag

import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class ScanProductTagTracker (private val wfTrackingManager: WfTrackingManager, private val trackingInfo: TransactionToken) : Tracker {

    fun trackShown() {
        wfTrackingManager.track(
            "ScanProductTagModalShown",
            TrackingAction.OTHER,
            null,
            trackingInfo.transactionId
        )
    }

    fun trackCancel() {
        wfTrackingManager.track(
            "ScanProductTagModalCancel",
            TrackingAction.TAP,
            null,
            trackingInfo.transactionId
        )
    }

}
