/*
 * Reports login-screen events through the ScribeConversionTracker base and WfTrackingManager, with
 * each SignInTracker callback mapped to a fixed event name. Every callback except trackBack tags
 * its event with the session's current pageName and the transaction id from trackingInfo. Most
 * callbacks go through trackEvent with a WebActionEvent. trackSubmit instead calls
 * wfTrackingManager directly, and trackBack and trackEmailSubmit also emit a WebClickEvent.
 */
package app.login.enteremail

import app.login.session.LoginSession
import app.mvp.ScribeConversionTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import app.tracking.event2.WebClickEvent
import scribe.page.TrackablePage
import io.reactivex.Scheduler

/**
 * dataModel is kept rather than a page name, so each event reads pageName at call time and picks
 * up changes made to the session after construction.
 */
class EmailTracker(
    private val dataModel: LoginSession,
    trackingInfo: TransactionToken,
    scribeTracker: TrackablePage,
    wfTrackingManager: WfTrackingManager,
    observeOn: Scheduler,
    subscribeOn: Scheduler) :
    ScribeConversionTracker(
        wfTrackingManager,
        observeOn,
        subscribeOn,
        null,
        scribeTracker,
        trackingInfo
    ),
    SignInTracker {

    private companion object {
        @Deprecated("Deprecated")
        const val WF_TRACKING_CLICK_LOCATION_LOGIN_CONTINUE_GUEST = "Login_Click_Continue_Guest"
    }

    override fun trackScreenView() {
        // Sends a TAP action under the name Login_Click_Continue_Email, with that same name as the
        // ClickLocation attribute; the presenter calls this just before each account-status check.
        trackEvent(
            WebActionEvent("Login_Click_Continue_Email", UserActionType.TAP), "Login_Click_Continue_Email", TrackingAction.TAP, dataModel.pageName, hashMapOf("ClickLocation" to "Login_Click_Continue_Email"), trackingInfo.transactionId)
    }

    override fun trackBack() {
        trackClick(WebClickEvent("Login_Click_Continue_Guest"))
    }

    override fun trackSubmit() {
        // Bypasses trackEvent, so no WebActionEvent is built. The presenter's email validator
        // calls this for non-blank text that fails the email pattern.
        wfTrackingManager.trackSimpleEvent("LOGIN_ERROR_INVALID_EMAIL", TrackingAction.FAILURE, dataModel.pageName, trackingInfo.transactionId)
    }

    override fun trackSmartLockSuccess() {
        trackEvent(
            WebActionEvent("smartlock_login_success",
                UserActionType.TAP),
           "smartlock_login_success", TrackingAction.TAP, dataModel.pageName, null, trackingInfo.transactionId)
    }

    override fun trackSmartLockFailure() {
        // Unlike the success case, this pairs UserActionType.ERROR with TrackingAction.FAILURE;
        // neither smart-lock event carries extra attributes.
        trackEvent(
            WebActionEvent("smartlock_login_failure",
                        UserActionType.ERROR),
            "smartlock_login_failure", TrackingAction.FAILURE, dataModel.pageName, null, trackingInfo.transactionId)
    }

    override fun trackEmailSubmit() {
        trackEvent(
            WebActionEvent("DismissFullScreenOnboarding",
                UserActionType.TAP),
            "DismissFullScreenOnboarding",
            TrackingAction.TAP, dataModel.pageName, null, trackingInfo.transactionId)
        // The same name is reported twice, once as an action event and once as a click event.
        trackClick(WebClickEvent("DismissFullScreenOnboarding"))
    }

}
