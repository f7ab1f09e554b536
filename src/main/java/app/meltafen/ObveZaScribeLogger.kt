/*
 * Sends Sales Hub page views, clicks, swipes and taps to the Scribe page tracker. Back-navigation
 * tracking comes from the BackNavTracker base, which is built from the tracking manager and the
 * transaction token.
 */
package app.meltafen

import app.mvp.BackNavTracker
import app.tracking2.ScribeDependencies
import app.tracking.event2.PageViewEvent
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import app.tracking.event2.WebClickEvent
import scribe.page.TrackablePage
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

/**
 * Logs the events from the Sales Hub to Scribe
 */
class ObveZaScribeLogger(wfTrackingManager: WfTrackingManager, trackingInfo: TransactionToken,
                           private val scribeTracker: TrackablePage,
                           private val scribeEventHelper: ScribeDependencies) : BackNavTracker(wfTrackingManager, trackingInfo), ObveZaScribeEvents {

    fun logView() {
        scribeTracker.trackNewPage(PageViewEvent(scribeEventHelper))
    }

    fun logClickLocation(clickLocation: String) {
        // Only the click location is supplied; the second WebClickEvent argument is always null.
        scribeTracker.trackClickLocation(WebClickEvent(clickLocation, null))
    }

    /**
     * Swipes and taps build the same WebActionEvent and differ only in the UserActionType they
     * pass.
     */
    fun logSwipe(clickTracking: String) {
        scribeTracker.trackEvent(WebActionEvent(clickTracking, UserActionType.SWIPE, null))
    }

    fun logTap(clickTracking: String) {
        scribeTracker.trackEvent(WebActionEvent(clickTracking, UserActionType.TAP, null))
    }
}
