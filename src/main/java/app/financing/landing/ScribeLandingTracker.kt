/*
 * Sends the landing screen's analytics to a TrackablePage: a welcome display, an apply-now tap and
 * a back tap. Each is sent as a WebActionEvent with null as the third argument. trackDisplay runs
 * from the interactor's onBackNavigation when a view attaches, and trackApplyNowTap runs right
 * after routing toward the application.
 */
package app.financing.landing

import app.mvp.BackNavTracker
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class ScribeLandingTracker(
    trackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
    private val scribeTracker: TrackablePage
) : BackNavTracker(trackingManager, trackingInfo), LandingTracker {

    companion object {
        /**
         * These constant names differ from their values; the value string is what gets sent.
         */
        private const val WFIN_WELCOME_DISPLAY = "WFIN_WELCOME"
        private const val WFIN_WELCOME_APPLYNOW = "WFIN_APPLYNOW"
        /**
         * The error tracker's back event uses this same string, so the two screens' back taps
         * cannot be told apart by event name alone.
         */
        private const val WFIN_WELCOME_BACK = "WFIN_BACK"
    }

    override fun trackDisplay() {
        scribeTracker.trackEvent(
            WebActionEvent(WFIN_WELCOME_DISPLAY, UserActionType.DISPLAY, null))
    }

    override fun trackBackTap() {
        scribeTracker.trackEvent(
            WebActionEvent(WFIN_WELCOME_BACK, UserActionType.TAP, null))
    }

    override fun trackApplyNowTap() {
        scribeTracker.trackEvent(
            WebActionEvent(WFIN_WELCOME_APPLYNOW, UserActionType.TAP, null))
    }
}
