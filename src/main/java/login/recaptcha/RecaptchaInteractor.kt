/*
 * Business-logic contract for the captcha step: the presenter forwards user actions here, and the
 * repository reports verification outcomes here.
 */
package login.recaptcha

import app.mvp.ViperView

interface RecaptchaInteractor : ViperView<RecaptchaPresenter, RecaptchaRouter> {

    fun showGoogleTerms()

    fun continueWithToken(tokenResult: String)

    fun showGooglePrivacy()

    fun verifyWithRecaptcha(siteKey: String)

    fun onRecaptchaPassed(token: String?)

    fun stopTimer()

    fun onRecaptchaRejected(errorMessage: String?)
}
