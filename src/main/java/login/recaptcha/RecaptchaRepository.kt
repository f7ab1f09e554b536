/*
 * Repository side of the captcha step, bound to its interactor.
 */
package login.recaptcha

import app.mvp.ViperViewBinder

interface RecaptchaRepository : ViperViewBinder<RecaptchaInteractor>
