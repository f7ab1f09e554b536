package app.login.signin

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

/**
 * Passes the SavedStateHandle to a PresenterViewModel typed to OnboardingLoginView and declares a
 * private argument-key constant.
 */
class SignInRegisterViewModel(savedStateHandle: SavedStateHandle) : PresenterViewModel<OnboardingLoginView>(savedStateHandle) {
    private companion object {
        const val ARG_SIGN_IN_REGISTER_DATA_MODEL = "signInRegisterDataModel"
    }
}
