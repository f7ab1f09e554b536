/*
 * Sends one display tracking event tagged with the transaction id. The constructor parameters are
 * not properties, so the tracking manager and token it uses come from the back-navigation base
 * class.
 */
package app.garnoren

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken

class GarnoRenTrackerImpl(
    wfTrackingManager: TrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), GarnoRenTracker {

    override fun trackDisplay() {
        wfTrackingManager.track("TN_FREESHIPPING", TrackingAction.DISPLAY, "FREESHIPPINGDETAILS", null, trackingInfo.transactionId)
    }
}
