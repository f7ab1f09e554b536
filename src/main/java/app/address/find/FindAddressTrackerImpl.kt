/*
 * Reports display as a DISPLAY event named FindAddressResult, carrying the transaction id. The
 * manager and token are passed to BackNavTracker, which exposes them here.
 */
package app.address.find

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class FindAddressTrackerImpl constructor(trackingInfo: TransactionToken, wfTrackingManager: WfTrackingManager) : BackNavTracker(wfTrackingManager, trackingInfo), FindAddressTracker {

    override fun trackDisplayed() {
        wfTrackingManager.trackEventWithPayload("FindAddressResult", TrackingAction.DISPLAY,
                "FindAddressResult", null, trackingInfo.transactionId)
    }
}
