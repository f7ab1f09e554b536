/*
 * Callbacks the interactor uses to update the captcha screen with a token, an error or a timer
 * stop.
 */
package login.recaptcha

import app.mvp.ViperPresenter

interface RecaptchaPresenter : ViperPresenter<RecaptchaView, RecaptchaRouter> {
    fun onTokenReceived(token: String?)
    fun stopTimer()
    fun showError(message: String?)
}
