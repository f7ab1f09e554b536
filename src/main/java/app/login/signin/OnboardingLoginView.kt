/*
 * Presenter contract that binds OnboardingLoginScreen to the OnboardingPresenterView router
 * through ViperPresenter. It also handles password-field and GDPR-toggle interactions and removes
 * the loading icon.
 */
package app.login.signin

import android.content.Intent
import app.mvp.ViperPresenter
import app.main.login.common.LoadingIconRemover
import app.login.password.PasswordInputState
import app.settings.items.GdprToggleItem
import app.login.signin.model.OptInState
import app.login.viewmodel.PasswordViewModel

interface OnboardingLoginView :
    ViperPresenter<OnboardingLoginScreen, OnboardingPresenterView>,
    PasswordViewModel.PasswordInteractions,
    GdprToggleItem.ToggleInteractions,
    LoadingIconRemover {

    fun showCountdown(message: String, timeRemaining: Int)

    /**
     * Receives activity results passed on from the hosting view, which declares the same
     * signature.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun showOptIn(inputState: PasswordInputState, optInState: OptInState)

    fun showLoadingIcon()

    fun onBackPressed()
}
