package app.login.sms

import app.auth.smsverify.model.SmsVerifyDataModel
import app.mvp.ViperRouter

/**
 * Viper router contract for SmsVerify landing.
 *
 */
interface SmsNavigator : ViperRouter {

    /**
     * Given the interactor's data model for the verification screen.
     */
    fun navigateToVerification(dataModel: SmsVerifyDataModel)

    fun navigateToHome()

    fun navigateToSuccess()

    fun onPhoneUpdated()
}
