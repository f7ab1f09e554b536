/*
 * Reports taps to the scribe page tracker while inheriting back-navigation tracking. Each method
 * sends a TAP WebActionEvent with a null third argument. The call-us launch and the terms click
 * use fixed event names.
 */
package app.ugc.triedandtrue

import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage as Tracker
import app.mvp.BackNavTracker
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken

class TriedAndTrueScribeTracker(
    wfTrackingManager: TrackingManager,
    trackingInfo: TransactionToken,
    private val scribeTracker: Tracker
) : BackNavTracker(wfTrackingManager, trackingInfo), TriedAndTrueTracker {

    companion object {
        private const val TAP_EVENT_NAME = "CALLUS_LAUNCH"
        private const val CLICK_TT_TERMS_EVENT_NAME = "TT_TERMS_CLICK_1"
    }

    override fun trackCallUsLaunch() {
        scribeTracker.trackEvent(WebActionEvent(TAP_EVENT_NAME, UserActionType.TAP, null))
    }

    /**
     * A null action sends nothing; otherwise the given string itself becomes the event name.
     */
    override fun trackTapEvent(action: String?) {
        action?.let {
            scribeTracker.trackEvent(WebActionEvent(it, UserActionType.TAP, null))
        }
    }

    override fun trackTermsClick() {
        scribeTracker.trackEvent(WebActionEvent(CLICK_TT_TERMS_EVENT_NAME, UserActionType.TAP, null))
    }
}
