package app.obneren

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class ObnerenTrackerImpl(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(
    wfTrackingManager,
    trackingInfo
), ObnerenTracker {

    /**
     * Every event is recorded as a tap under the "Obneren" label, tied to the current transaction
     * id.
     */
    override fun trackEvent(event: String, payload: Map<String, String>) {
        wfTrackingManager.track(
            event,
            TrackingAction.TAP,
            "Obneren",
            payload,
            trackingInfo.transactionId
        )
    }
}
