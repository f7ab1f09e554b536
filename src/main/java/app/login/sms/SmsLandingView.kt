package app.login.sms

import app.mvp.ViperPresenter

/**
 * Viper contract for SmsVerify landing presenter.
 *
 */
interface SmsLandingView : ViperPresenter<SmsVerifyView, SmsNavigator> {

    fun showLoading()

    /**
     * The message may be null when the failing call supplied none.
     */
    fun showError(message: String?)

    fun stopPrimaryLoadingAnimation()

    fun onCancelled()
}
