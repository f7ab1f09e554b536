/*
 * Records a tracking event when biometric login succeeds. It reads the onboarding flag and the
 * screen name from the WelcomeBackFragment and passes the event to trackEvent, inherited from
 * ScribeConversionTracker.
 */
package app.login.welcome

import app.mvp.ScribeConversionTracker
import app.tracking.TransactionToken
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import app.featuretoggles.FeatureTogglesHelper
import scribe.page.TrackablePage
import com.eldaza.login.biometric.login.WelcomeBackFragment
import io.reactivex.Scheduler

/**
 * Presenter for the biometric login screen
 */
internal class BiometricLoginPresenter(
    private val fragment: WelcomeBackFragment,
    trackingInfo: TransactionToken,
    scribeTracker: TrackablePage,
    wfTrackingManager: WfTrackingManager,
    featureTogglesHelper: FeatureTogglesHelper,
    observeOn: Scheduler,
    subscribeOn: Scheduler
) : ScribeConversionTracker(
    wfTrackingManager, observeOn, subscribeOn, featureTogglesHelper,
    scribeTracker, trackingInfo
), WelcomeBackTracker {

    fun trackLoginSuccess() {
        // Onboarding and non-onboarding logins are reported under different action names.
        val actionName = if (fragment.onboarding) "ONBOARDING_LOGIN_SUCCESS_TOUCHID" else "LOGIN_SUCCESS_TOUCHID"
        // The action name is both the event name and the tracking label. trackingInfo here is the
        // inherited property, because the constructor parameter is not a val.
        trackEvent(
            WebActionEvent(actionName, UserActionType.TAP, null), actionName,
            TrackingAction.SUCCESS, fragment.getScreenNameForTracking(), null, trackingInfo.transactionId
        )
    }
}
