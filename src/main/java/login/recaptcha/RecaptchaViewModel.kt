/*
 * Saved-state holder for the captcha presenter; its companion defines key strings for showing the
 * captcha and for the site key.
 */
package login.recaptcha

import app.mvp.PresenterViewModel
import androidx.lifecycle.SavedStateHandle

class RecaptchaViewModel(savedStateHandle: SavedStateHandle) : PresenterViewModel<RecaptchaPresenter>(savedStateHandle) {
    companion object {
        private const val ARG_SHOW_RECAPTCHA = "showRecaptcha"
        private const val ARG_SITE_KEY = "siteKey"
    }
}
