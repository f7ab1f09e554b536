/*
 * Passes the tracking manager and transaction token to BackNavTracker. The presenter casts its
 * tracker to this class to reach them when logging display and tap events.
 */
package d.a.feedback.troubleshoot

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

/**
 * Default implementation of the [FeedbackTracker] class.
 */
internal class FeedbackTrackerImpl(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), FeedbackTracker {
    companion object {
        private const val CALL = "Call"
        private const val EMAIL = "Email"
    }
}
