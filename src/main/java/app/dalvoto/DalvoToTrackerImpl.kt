/*
 * Sends the sheet's analytics events through the tracking manager and transaction token it passes
 * to BackNavTracker. The presenter calls trackDisplayed only on its first attach.
 */
package app.dalvoto

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import javax.inject.Inject

open class DalvoToTrackerImpl @Inject constructor(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), DalvoToTracker {

    /**
     * Uses the same CONFIRM_REMOVE_SET category as the tap events in
     * DalvoToInteractorImpl.
     */
    override fun trackDisplayed() {
        wfTrackingManager.trackEventWithPayload(
            "CONFIRM_REMOVE_SET_DIALOG_DISPLAYED",
            TrackingAction.DISPLAY,
            "CONFIRM_REMOVE_SET",
            null,
            trackingInfo.transactionId
        )
    }
}
