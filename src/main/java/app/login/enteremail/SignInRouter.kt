/*
 * Navigation targets for the sign-in flow. SignInPresenterImpl picks method selection for unlocked
 * accounts and the email-type screen for locked or guest accounts. It picks SMS verification,
 * email-sent or recover from enrollment callbacks.
 */
package app.login.enteremail

import login.forgotpassword2.ForgotPasswordDataModel
import app.login.passwordreset.model.PasswordResetTypes.PasswordResetType
import app.login.session.LoginSession
import app.login.signin.model.AuthFactor
import app.mvp.ViperRouter

interface SignInRouter : ViperRouter {

    fun navigateBack()

    fun navigateToMethodSelect(dataModel: LoginSession, isExistingUser: Boolean, forgotPasswordDataModel: ForgotPasswordDataModel, resetMethodEntry: AuthFactor)

    fun navigateToEmailSent(email: String)

    fun navigateToPasswordReset()

    fun navigateToEmailType(emailType: PasswordResetType)

    fun navigateToSmsVerification(email: String, phoneNumber: String)

    fun navigateToRecover()
}
