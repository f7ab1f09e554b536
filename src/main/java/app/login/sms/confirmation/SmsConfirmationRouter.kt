/*
 * Navigation targets for the SMS confirmation screen: enrollment, verification, and going back.
 */
package app.login.sms.confirmation

import app.mvp.ViperRouter

interface SmsConfirmationRouter : ViperRouter {

    fun openEnrollment()

    fun openVerification()

    fun goBack()
}
