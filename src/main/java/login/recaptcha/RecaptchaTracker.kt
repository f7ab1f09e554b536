/*
 * Sends the captcha screen's analytics. Every event sent through trackEvent is a tap tagged with
 * the RECAPTCHA screen name and the current transaction id.
 */
package login.recaptcha

import app.mvp.ScribeConversionTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage
import io.reactivex.Scheduler

/**
 * trackingInfo is also read by the interactor to get the transaction id for its queued display
 * event.
 */
class RecaptchaTracker(trackingInfo: TransactionToken, scribeTracker: TrackablePage, wfTrackingManager: WfTrackingManager,
                       observeOn: Scheduler, subscribeOn: Scheduler) : ScribeConversionTracker(wfTrackingManager, observeOn, subscribeOn,null, scribeTracker,trackingInfo), RecaptchaTrackingContract {

    /**
     * Track a specific event
     *
     * @param event the event description
     */
    fun trackEvent(event: String) = trackEvent(WebActionEvent(event, UserActionType.TAP, null), event, TrackingAction.TAP, SCREEN_NAME, null, trackingInfo.transactionId)

    companion object {
        private const val SCREEN_NAME = "RECAPTCHA"
        // These constants hold the same strings the interactor passes as literals, so changing one
        // here does not change what is sent.
        private const val WF_TRACKING_LOGIN_ENTER_RECAPTCHA = "LOGIN_ENTER_RECAPTCHA"
        private const val WF_TRACKING_LOGIN_CONTINUE_RECAPTCHA = "LOGIN_CONTINUE_RECAPTCHA"
        private const val WF_TRACKING_LOGIN_PASSED_RECAPTCHA = "LOGIN_PASSED_RECAPTCHA"
        private const val WF_TRACKING_LOGIN_RECAPTCHA_ATTEMPTED = "LOGIN_RECAPTCHA_ATTEMPTED"
        private const val WF_TRACKING_LOGIN_RECAPTCHA_REJECTED = "LOGIN_RECAPTCHA_REJECTED"
        private const val WF_TRACKING_LOGIN_RECAPTCHA_NOTSOLVED = "LOGIN_RECAPTCHA_NOTSOLVED"
    }
}
