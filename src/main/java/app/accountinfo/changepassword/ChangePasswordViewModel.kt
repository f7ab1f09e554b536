/*
 * Holds the presenter in a view model backed by SavedStateHandle; its email key matches the one
 * the email provider reads.
 */
package app.accountinfo.changepassword

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

class ChangePasswordViewModel(savedStateHandle: SavedStateHandle) : PresenterViewModel<ChangePasswordPresenter>(savedStateHandle) {

    private companion object {
        const val ARG_EMAIL = "arg_accountinfo_email"
    }
}
