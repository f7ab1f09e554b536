/*
 * Lists the screens the forgot-password flow can open, each given the user's email. showEmailSent
 * also takes the reset type.
 */
package login.forgotpassword

import app.mvp.ViperRouter
import app.login.passwordreset.model.PasswordResetTypes.PasswordResetType

interface ForgotPasswordRouter : ViperRouter {
    fun openSmsRequest(email: String)
    fun showEmailSent(email: String, emailType: PasswordResetType)
    fun openSmsVerification(email: String)
    fun openMagicLinkFlow(email: String)
}
