/*
 * Sends each returning-screen event as a WebActionEvent through the page tracker, pairing a fixed
 * event name with an action type. Continue, back and offers return are taps, the SSN field is
 * input, and the welcome screen is a display. The wfTrackingManager and token go only to the
 * BackNavTracker base.
 */
package app.financing.returning

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage

class ReturningTrackerImpl(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
    private val scribeTracker: TrackablePage
) : BackNavTracker(wfTrackingManager, trackingInfo), ReturningTracker {

    override fun trackContinue() {
        scribeTracker.trackEvent(WebActionEvent(WFIN_RETURN_CONTINUE, UserActionType.TAP, null))
    }

    override fun trackBack() {
        scribeTracker.trackEvent(WebActionEvent(WFIN_BACK, UserActionType.TAP, null))
    }

    override fun trackSsnInput() {
        scribeTracker.trackEvent(WebActionEvent(WFIN_RETURN_SSN, UserActionType.INPUT, null))
    }

    /**
     * This runs when the presenter attaches a view, through interactor.navigateBack, so it records
     * the screen being shown rather than a back tap.
     */
    override fun trackBackNavigation() {
        scribeTracker.trackEvent(WebActionEvent(WFIN_RETURN_WELCOME, UserActionType.DISPLAY, null))
    }

    override fun trackPqReturn() {
        scribeTracker.trackEvent(WebActionEvent(WFIN_RETURN_PQ, UserActionType.TAP, null))
    }

    companion object {
        private const val WFIN_RETURN_WELCOME = "WFIN_WELCOMEBACK"
        private const val WFIN_RETURN_CONTINUE = "WFIN_RETURN_CONTINUE"
        private const val WFIN_RETURN_SSN = "WFIN_RETURN_SSN"
        private const val WFIN_RETURN_PQ = "WFIN_RETURN_PQ"
        private const val WFIN_BACK = "WFIN_BACK"
    }
}
