/*
 * Extends PresenterViewModel for PasswordView and keeps two private string key constants in its
 * companion object.
 */
package app.login.password2

import app.mvp.PresenterViewModel

class ResetPasswordArgs : PresenterViewModel<PasswordView>() {
    private companion object {

        const val ARG_IS_RESET_PASSWORD = "arg_is_reset_password"
        const val ARG_RESET_PASSWORD_DATA_MODEL = "arg_login_reset_password_data_model"
    }
}
