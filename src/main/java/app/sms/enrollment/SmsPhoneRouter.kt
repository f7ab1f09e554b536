/*
 * Navigation targets for the phone screen: forward to verification, or back.
 */
package app.sms.enrollment

import app.mvp.ViperRouter

interface SmsPhoneRouter : ViperRouter {
    fun navigateToVerification()
    fun goBack()
}
