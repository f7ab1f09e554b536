package app.login.sms

import app.mvp.ViperView

/**
 * Viper interactor for SmsVerify landing page.
 *
 */
interface SmsVerifyInteractor : ViperView<SmsLandingView, SmsNavigator> {

    /**
     * The tracking key is reported when the code send succeeds.
     */
    fun sendLandingCode(smsCodeSuccessTrackingKey: String)

    fun navigateNext()

    fun submitCode()

    fun skip()

    fun resendCode(smsCodeSuccessTrackingKey: String)

    fun updatePhone()

    fun onCancel()
}
