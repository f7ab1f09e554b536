/*
 * Router contract for onboarding sign-in. It opens sign-in options and password-reset links,
 * launches permissions, and shows titles, hints, pairs and a spinner.
 */
package app.login.signin

import app.mvp.ViperRouter
import login.forgotpassword2.ForgotPasswordDataModel
import app.login.passwordreset.model.PasswordResetTypes
import app.permissionflow.PermissionLauncher

interface OnboardingPresenterView : ViperRouter, PermissionLauncher {

    fun showSignInOptions(forgetPasswordDataModel: ForgotPasswordDataModel)

    /**
     * correctPassword is nullable, so callers can pass an unknown result alongside the error
     * message.
     */
    fun showPasswordState(correctPassword: Boolean?, errorMessage: String)

    fun showLink(objectHint: String, resetType: PasswordResetTypes.PasswordResetType)

    fun showTitle(text: String)

    fun showSpinner()

    fun dismissSpinner()

    fun showHint(text: String)

    fun showPair(title: String, value: String)

    fun showSubtitle(text: String)

    /**
     * The callback is passed together with the enabled flag.
     */
    fun setActionEnabled(enabled: Boolean, callback: () -> Unit)
}
