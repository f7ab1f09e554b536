/*
 * Forwards open-box product click positions to the scribe page tracker as tap events, and passes
 * the tracking manager and transaction token to its base tracker.
 */
package app.openbox

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage

/**
 * Implementation of [OpenBoxTracker] that sends product clicks to the [TrackablePage].
 */
class OpenBoxClickTracker constructor(
    wfTrackingManager: TrackingManager,
    trackingInfo: TransactionToken,
    private val scribeTracker: TrackablePage
) : BackNavTracker(wfTrackingManager, trackingInfo), OpenBoxTracker {

    override fun trackProductPosition(clickLocation: String) {
        // The event name is "PRODUCT" joined directly to clickLocation with no separator, so "_3"
        // yields "PRODUCT_3". The third argument is always null.
        scribeTracker.trackEvent(WebActionEvent("PRODUCT$clickLocation", UserActionType.TAP, null))
    }
}
