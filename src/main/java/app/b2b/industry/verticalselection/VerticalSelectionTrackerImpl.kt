/*
 * Sends vertical selection events through the inherited tracking manager. Each event is tagged
 * DISPLAY or TAP and carries the transaction id from the tracking info, with null for both payload
 * arguments.
 */
package app.b2b.industry.verticalselection

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class VerticalSelectionTrackerImpl(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo),
    VerticalSelectionTracker {
    fun trackDisplayEvent(event: String) {
        wfTrackingManager.trackEventWithPayload(event, TrackingAction.DISPLAY, null, null, trackingInfo.transactionId)
    }
    fun trackTapEvent(event: String) {
        wfTrackingManager.trackEventWithPayload(event, TrackingAction.TAP, null, null, trackingInfo.transactionId)
    }
}
