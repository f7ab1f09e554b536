/*
 * Navigation targets for the captcha step: going back with a token, and opening terms or privacy.
 */
package login.recaptcha

import app.mvp.ViperRouter

interface RecaptchaRouter : ViperRouter {
    fun navigateBackWithToken(tokenResult: String)

    fun openGoogleTerms(url: String)
    fun openGooglePrivacy(url: String)
}
