/*
 * Lists the login-flow moments a tracker must report; LoginTrackingPresenter implements each
 * method by sending one analytics event. Most methods take only the screen name. Three take a
 * LoginFlowState and read its pageName instead.
 */
package app.login.signin

import app.mvp.TrackingInfoProvider
import app.login.signin.model.LoginFlowState
import app.login.signin.model.NotificationOptInState
import app.login.signin.model.PrivacyPolicyOptInState

interface LoginTrackingView : TrackingInfoProvider {

    /**
     * optedIn decides whether status is reported at all; when it is false, the implementation
     * ignores status.
     */
    fun onOptInStatusChanged(screenName: String, status: NotificationOptInState, optedIn: Boolean)

    fun onShowHidePasswordClicked(screenName: String)

    fun onFaceIdOnboardingClicked(screenName: String)

    fun onLoginBackPasswordClicked(screenName: String)

    fun onPasswordNoncompliant(screenName: String)

    fun onShortPasswordError(screenName: String)

    fun onPasswordContinueClicked(dataModel: LoginFlowState)

    fun onIncorrectPasswordError(screenName: String)

    fun onForgotPasswordClicked(screenName: String)

    fun onEmailContinueClicked(dataModel: LoginFlowState)

    /**
     * Unlike most methods here, the state comes before the screen name, as it does in
     * onAgreePolicy.
     */
    fun onNotifyMeChanged(status: NotificationOptInState, screenName: String)

    fun onAgreePolicy(status: PrivacyPolicyOptInState, screenName: String)

    fun onRegisterContinueClicked(dataModel: LoginFlowState)

    fun onTooManyAttempts(screenName: String)

    fun onAccountTempLockedLength(screenName: String)

    fun onCreateAccountFailure(screenName: String)

    fun onOnboardingDismissed(screenName: String)

    fun onSelectSmsClicked(screenName: String)

    fun onLoginSuccess(screenName: String)

    fun onPasswordCompliant(screenName: String)

    fun onAccountTempLockedPassword(screenName: String)

    fun onLoginFailure(screenName: String)
}
