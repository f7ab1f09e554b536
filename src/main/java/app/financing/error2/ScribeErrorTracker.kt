/*
 * Sends the error screen's analytics to a TrackablePage. trackBackNavigation sends a display event
 * each time a view attaches, and trackBackTap sends a tap event on back press. Both events pass
 * null as the third argument.
 */
package app.financing.error2

import app.mvp.BackNavTracker
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class ScribeErrorTracker(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
    private val scribeTracker: TrackablePage
) : BackNavTracker(wfTrackingManager, trackingInfo), ErrorTracker {

    companion object {
        /**
         * The constant's name and its string value differ; the string is what gets sent.
         */
        private const val WFIN_ERROR_DISP = "WFIN_ERROR_VIEW"
        /**
         * The landing tracker sends this same string for its back tap, so back taps from both
         * screens share one event name.
         */
        private const val WFIN_BACK = "WFIN_BACK"
    }

    override fun trackBackNavigation() {
        scribeTracker.trackEvent(
            WebActionEvent(WFIN_ERROR_DISP, UserActionType.DISPLAY, null))
    }

    override fun trackBackTap() {
        scribeTracker.trackEvent(
            WebActionEvent(WFIN_BACK, UserActionType.TAP, null))
    }
}
