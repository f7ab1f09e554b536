package app.login.emailsent

import app.login.passwordreset.model.PasswordResetTypes.PasswordResetType
import app.mvp.ViperRouter

/**
 * Where the email-sent screen leads: the support phone number, back to the email entry, or to the
 * screen that matches the kind of email that was sent.
 */
interface EmailSentRouter : ViperRouter {

    fun dialPhoneNumber(phoneNumber: String)

    fun navigateToPasswordReset()

    fun navigateToEmailType(emailType: PasswordResetType)
}
