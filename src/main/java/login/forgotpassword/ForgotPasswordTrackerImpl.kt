/*
 * Reports the forgot-password screen's analytics through ScribeConversionTracker, tagging every
 * event with the transaction id from the token. The two tap events each build a WebActionEvent and
 * call trackEvent. The screen-display event goes through queueTrackEvent and has no web event.
 */
package login.forgotpassword

import app.mvp.ScribeConversionTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import io.reactivex.Scheduler
import scribe.page.TrackablePage

class ForgotPasswordTrackerImpl(
    trackingInfo: TransactionToken,
    scribeTracker: TrackablePage,
    wfTrackingManager: WfTrackingManager,
    observeOn: Scheduler,
    subscribeOn: Scheduler
) : ScribeConversionTracker(wfTrackingManager, observeOn, subscribeOn, null, scribeTracker, trackingInfo),
    ForgotPasswordTracker {

    override fun trackSelectSms() {
        val smsEvent = WebActionEvent("login_select_sms", UserActionType.TAP, null)
        // The event name appears both in the WebActionEvent and as the tracking name. Both taps
        // reuse trouble_options_msg_login, the display event's name, in the same argument
        // position.
        trackEvent(
            smsEvent,
            "login_select_sms",
            TrackingAction.TAP,
            "trouble_options_msg_login",
            null,
            trackingInfo.transactionId
        )
    }

    override fun trackSelectEmail() {
        val emailEvent = WebActionEvent("login_select_email", UserActionType.TAP, null)
        trackEvent(
            emailEvent,
            "login_select_email",
            TrackingAction.TAP,
            "trouble_options_msg_login",
            null,
            trackingInfo.transactionId
        )
    }

    /**
     * The presenter calls this only when it fills an empty view.
     */
    override fun trackDisplayTroubleOptions() {
        queueTrackEvent(
            "trouble_options_msg_login",
            TrackingAction.DISPLAY,
            "trouble_options_msg_login",
            null,
            trackingInfo.transactionId
        )
    }
}
