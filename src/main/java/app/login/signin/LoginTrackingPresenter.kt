/*
 * Turns login and registration UI callbacks into analytics events. Each LoginTrackingView callback
 * picks a fixed event name, a user action type, a tracking action and sometimes an attribute map,
 * then hands them to trackLoginEvent. trackLoginEvent wraps them in a WebActionEvent and passes it
 * to the inherited trackEvent, tagged with the transaction id read from trackingInfo at the time
 * of the call. Two callbacks send a WebClickEvent through trackClick before that action event.
 * onEmailContinueClicked does not use trackLoginEvent and queues a display event instead.
 */
package app.login.signin

import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import app.tracking.event2.WebClickEvent
import scribe.page.TrackablePage
import app.mvp.ScribeConversionTracker
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager
import app.tracking.TransactionToken
import app.login.signin.model.LoginFlowState
import app.login.signin.model.NotificationOptInState
import app.login.signin.model.PrivacyPolicyOptInState
import io.reactivex.Scheduler

/**
 * Passes the constructor arguments on to ScribeConversionTracker in its own order, with null in
 * the fourth position. The class keeps no fields of its own, so every event depends only on its
 * arguments and the inherited trackingInfo.
 */
class LoginTrackingPresenter(
    trackingInfo: TransactionToken,
    scribeTracker: TrackablePage,
    wfTrackingManager: WfTrackingManager,
    observeOn: Scheduler,
    subscribeOn: Scheduler
) : ScribeConversionTracker(wfTrackingManager,
    observeOn,
    subscribeOn,
    null,
    scribeTracker,
    trackingInfo), LoginTrackingView {

    /**
     * Always reports Create_Account_Success with a SUCCESS action. The NotifyMeBox attribute is
     * attached only when optedIn is true. If optedIn is false, the payload is null whatever
     * optInStatus holds.
     */
    override fun onOptInStatusChanged(screenName: String, optInStatus: NotificationOptInState, optedIn: Boolean) {
        trackLoginEvent(
            eventName = "Create_Account_Success",
            userActionType = UserActionType.TAP,
            trackingAction = TrackingAction.SUCCESS,
            screenName = screenName,
            attribute =
            if (optedIn)
                hashMapOf("NotifyMeBox" to optInStatus.status)
            else null
        )
    }

    /**
     * Uses TrackingAction.OTHER rather than TAP, the same pairing as onForgotPasswordClicked.
     */
    override fun onShowHidePasswordClicked(screenName: String) {
        trackLoginEvent(
            eventName = "Show_Hide_Password",
            userActionType = UserActionType.TAP,
            trackingAction = TrackingAction.OTHER,
            screenName = screenName
        )
    }

    /**
     * Sends two events: first a click event, then an action event, both named
     * ONBOARDING_CLICK_FACEID.
     */
    override fun onFaceIdOnboardingClicked(screenName: String) {
        trackClick(WebClickEvent("ONBOARDING_CLICK_FACEID", null))
        trackLoginEvent(
            eventName = "ONBOARDING_CLICK_FACEID",
            userActionType = UserActionType.TAP,
            trackingAction = TrackingAction.TAP,
            screenName = screenName
        )
    }

    override fun onLoginBackPasswordClicked(screenName: String) {
        trackLoginEvent(
            eventName = "LOGIN_CLICK_BACK_PASSWORD",
            userActionType = UserActionType.TAP,
            trackingAction = TrackingAction.TAP,
            screenName = screenName
        )
    }

    /**
     * Reported as a TAP action even though it records a failed compliance check;
     * onPasswordCompliant uses the same pairing.
     */
    override fun onPasswordNoncompliant(screenName: String) {
        trackLoginEvent(
            eventName = "LOGIN_PASSWORD_NONCOMPLIANT",
            userActionType = UserActionType.TAP,
            trackingAction = TrackingAction.TAP,
            screenName = screenName
        )
    }

    /**
     * Error callbacks like this one pair UserActionType.ERROR with TrackingAction.FAILURE.
     */
    override fun onShortPasswordError(screenName: String) {
        trackLoginEvent(
            eventName = "login_error_short_pw",
            userActionType = UserActionType.ERROR,
            trackingAction = TrackingAction.FAILURE,
            screenName = screenName
        )
    }

    override fun onLoginFailure(screenName: String) {
        trackLoginEvent(
            eventName = "Login_Failure",
            userActionType = UserActionType.ERROR,
            trackingAction = TrackingAction.FAILURE,
            screenName = screenName
        )
    }

    /**
     * The screen name comes from dataModel.pageName rather than a separate argument.
     */
    override fun onPasswordContinueClicked(dataModel: LoginFlowState) {
        trackLoginEvent(
            eventName = "Login_Click_Continue_Password",
            userActionType = UserActionType.TAP,
            trackingAction = TrackingAction.TAP,
            screenName = dataModel.pageName
        )
    }

    override fun onIncorrectPasswordError(screenName: String) {
        trackLoginEvent(
            eventName = "LOGIN_ERROR_INCORRECT_PW",
            userActionType = UserActionType.ERROR,
            trackingAction = TrackingAction.FAILURE,
            screenName = screenName
        )
    }

    override fun onForgotPasswordClicked(screenName: String) {
        trackLoginEvent(
            eventName = "login_forgot_password",
            userActionType = UserActionType.TAP,
            trackingAction = TrackingAction.OTHER,
            screenName = screenName
        )
    }

    /**
     * Queues a DISPLAY event instead of an action event. It passes dataModel.pageName in both the
     * first and third positions. The click location is carried only in the payload, under
     * ClickLocation.
     */
    override fun onEmailContinueClicked(dataModel: LoginFlowState) {
        queueTrackEvent(
            dataModel.pageName,
            TrackingAction.DISPLAY,
            dataModel.pageName,
            payload = hashMapOf("ClickLocation" to "Login_Click_Continue_Email"),
            transactionId = trackingInfo.transactionId
        )
    }

    override fun onNotifyMeChanged(optInStatus: NotificationOptInState, screenName: String) {
        // Only CHECKED counts as checked. Every other NotificationOptInState value produces
        // OnboardingRegisterNotifyMeCancelled. The raw status is still sent under AttributeAction
        // either way.
        val isChecked = optInStatus == NotificationOptInState.CHECKED
        trackLoginEvent(
            eventName = if (isChecked)
                "OnboardingRegisterNotifyMeChecked"
            else
                "OnboardingRegisterNotifyMeCancelled",
            userActionType = UserActionType.TAP,
            trackingAction = TrackingAction.TAP,
            screenName = screenName,
            attribute = hashMapOf("AttributeAction" to optInStatus.status)
        )
    }

    /**
     * The event name is the same for every policy state. Only the AttributeAction value tells
     * agree and disagree apart.
     */
    override fun onAgreePolicy(optInStatus: PrivacyPolicyOptInState, screenName: String) {
        trackLoginEvent(
            eventName = "OnboardingRegisterAgreePolicy",
            userActionType = UserActionType.TAP,
            trackingAction = TrackingAction.TAP,
            screenName = screenName,
            attribute = hashMapOf("AttributeAction" to optInStatus.status)
        )
    }

    override fun onRegisterContinueClicked(dataModel: LoginFlowState) {
        trackLoginEvent(
            eventName = "Login_Click_Continue_Register",
            userActionType = UserActionType.TAP,
            trackingAction = TrackingAction.TAP,
            screenName = dataModel.pageName
        )
    }

    override fun onTooManyAttempts(screenName: String) {
        trackLoginEvent(
            eventName = "TOO_MANY_ATTEMPTS",
            userActionType = UserActionType.ERROR,
            trackingAction = TrackingAction.FAILURE,
            screenName = screenName
        )
    }

    /**
     * Shares the event name ACCOUNT_TEMP_LOCKED with onAccountTempLockedPassword. The two are told
     * apart only by temp_lock_reason, which here is insufficient_password_length.
     */
    override fun onAccountTempLockedLength(screenName: String) {
        trackLoginEvent(
            eventName = "ACCOUNT_TEMP_LOCKED",
            userActionType = UserActionType.TAP,
            trackingAction = TrackingAction.TAP,
            screenName = screenName,
            attribute = hashMapOf("temp_lock_reason" to "insufficient_password_length")
        )
    }

    override fun onCreateAccountFailure(screenName: String) {
        trackLoginEvent(
            eventName = "Create_Account_Failure",
            userActionType = UserActionType.ERROR,
            trackingAction = TrackingAction.FAILURE,
            screenName = screenName
        )
    }

    /**
     * Like onFaceIdOnboardingClicked, it sends a click event first and then an action event with
     * the same name.
     */
    override fun onOnboardingDismissed(screenName: String) {
        trackClick(WebClickEvent("ONBOARDINGLOGIN_DISMISS", null))
        trackLoginEvent(
            eventName = "ONBOARDINGLOGIN_DISMISS",
            userActionType = UserActionType.TAP,
            trackingAction = TrackingAction.TAP,
            screenName = screenName
        )
    }

    override fun onSelectSmsClicked(screenName: String) {
        trackLoginEvent(
            eventName = "LOGIN_SELECT_SMS",
            userActionType = UserActionType.TAP,
            trackingAction = TrackingAction.TAP,
            screenName = screenName
        )
    }

    /**
     * Pairs a TAP user action with a SUCCESS tracking action, as the account-creation success
     * event does.
     */
    override fun onLoginSuccess(screenName: String) {
        trackLoginEvent(
            eventName = "Login_Success",
            userActionType = UserActionType.TAP,
            trackingAction = TrackingAction.SUCCESS,
            screenName = screenName
        )
    }

    override fun onPasswordCompliant(screenName: String) {
        trackLoginEvent(
            eventName = "LOGIN_PASSWORD_COMPLIANT",
            userActionType = UserActionType.TAP,
            trackingAction = TrackingAction.TAP,
            screenName = screenName
        )
    }

    /**
     * Same event as onAccountTempLockedLength, but with temp_lock_reason set to wrong_password.
     */
    override fun onAccountTempLockedPassword(screenName: String) {
        trackLoginEvent(
            eventName = "ACCOUNT_TEMP_LOCKED",
            userActionType = UserActionType.TAP,
            trackingAction = TrackingAction.TAP,
            screenName = screenName,
            attribute = hashMapOf("temp_lock_reason" to "wrong_password")
        )
    }

    /**
     * Sends a web action event for the login flow under the current transaction id.
     */
    fun trackLoginEvent(
        eventName: String,
        userActionType: UserActionType,
        trackingAction: TrackingAction = TrackingAction.TAP,
        screenName: String,
        attribute: Map<String, String>? = null
    ) {
        // eventName is used twice: as the WebActionEvent name and as the eventName argument. A
        // null attribute becomes a null payload. The TAP default for trackingAction is never
        // relied on here, because every caller in this class passes a value.
        trackEvent(
            event = WebActionEvent(eventName, userActionType, null),
            eventType = trackingAction,
            screenName = screenName,
            eventName = eventName,
            payload = attribute,
            transactionId = trackingInfo.transactionId
        )
    }
}
