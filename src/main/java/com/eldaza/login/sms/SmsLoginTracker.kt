/*
 * Maps each sign-in code screen callback to a fixed event name and sends it through the inherited
 * conversion tracker, passing no feature toggle helper. Every event uses TrackingAction.TAP, the
 * Signin page and the current transaction id. Only the UserActionType varies between events.
 */
package com.eldaza.login.sms

import app.mvp.ScribeConversionTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import io.reactivex.Scheduler
import scribe.page.TrackablePage

internal class SmsLoginTracker(
    trackingInfo: TransactionToken,
    scribeTracker: TrackablePage,
    wfTrackingManager: WfTrackingManager,
    observeOn: Scheduler,
    subscribeOn: Scheduler
) : ScribeConversionTracker(
    wfTrackingManager,
    observeOn,
    subscribeOn,
    null,
    scribeTracker,
    trackingInfo
),
    SignInCodeTracker {

    override fun trackDismissed() {
        trackEvent("LOGIN_SMS_DISMISS", UserActionType.TAP)
    }

    /**
     * Sends the code-resent event, which ResendCodeAction triggers.
     */
    override fun trackScreenView() {
        trackEvent("LOGIN_SMS_CODE_RESENT", UserActionType.TAP)
    }

    override fun trackCodeSent() {
        trackEvent("LOGIN_WITH_SMS_CODE_SENT", UserActionType.TAP)
    }

    override fun trackSubmitAttempt() {
        trackEvent("LOGIN_SMS_CONFIRM_CODE", UserActionType.TAP)
    }

    /**
     * Records the send-limit event.
     */
    override fun trackSendCodeError() {
        trackEvent("SMS_LOGIN_REACH_SEND_LIMIT", UserActionType.TAP)
    }

    override fun trackBackClicked() {
        trackEvent("LOGIN_SMS_CHOOSE_PASSWORD", UserActionType.TAP)
    }

    /**
     * This is the only event here with the ERROR action type. Its tracking action stays TAP.
     */
    override fun trackResendError() {
        trackEvent("INCORRECT_CODE_MSG_LOGIN", UserActionType.ERROR)
    }

    fun trackEvent(eventName: String, event: UserActionType) {
        // These events carry no extras.
        val webActionEvent = WebActionEvent(eventName, event, null)
        trackEvent(
            webActionEvent,
            eventName,
            TrackingAction.TAP,
            "Signin",
            null,
            trackingInfo.transactionId
        )
    }
}
