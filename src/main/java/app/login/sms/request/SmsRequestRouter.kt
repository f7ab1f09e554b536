/*
 * Declares two destinations from the request screen: verification and email-sent.
 */
package app.login.sms.request

import app.mvp.ViperRouter

interface SmsRequestRouter : ViperRouter {
    fun navigateToVerification(email: String, phoneNumber: String)
    fun navigateToEmailSent(email: String)
}
