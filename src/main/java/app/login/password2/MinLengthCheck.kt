/*
 * Runs as a no-argument function: it checks the entered password against a minimum length, then
 * either starts the continue request or shows a length error.
 */
package app.login.password2

import app.login.R

internal class MinLengthCheck(
    private val presenter: ResetPasswordPresenter,
    private val minPasswordLength: Int
) : () -> Unit {
    override fun invoke() {
        // A null view model compares unequal to true, so it takes the error branch.
        if (presenter.passwordViewModel?.validatePassword(minPasswordLength) == true) {
            presenter.setSaveButtonLoading()
            (presenter.interactor as PasswordPresenterImpl).onContinueClicked()
        } else {
            presenter.hideLoading()
            presenter.passwordViewModel?.setErrorMessage(
                presenter.resources.getString(
                    R.string.login_short_invalid_password_error, minPasswordLength.toString()
                )
            )
        }
    }
}
