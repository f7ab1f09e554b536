/*
 * Declares the three analytics events the forgot-password presenter reports.
 */
package login.forgotpassword

import app.mvp.TrackingInfoProvider

interface ForgotPasswordTracker : TrackingInfoProvider {
    fun trackSelectSms()
    fun trackSelectEmail()
    fun trackDisplayTroubleOptions()
}
