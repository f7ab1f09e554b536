/*
 * Confirm-tap action: it records a submit attempt, then has the presenter confirm the code.
 */
package com.eldaza.login.sms

internal class ConfirmCodeAction(private val presenter: SignInCodePresenterImpl) : () -> Unit {

    override fun invoke() {
        presenter.tracker.trackSubmitAttempt()
        presenter.onConfirmCodeClicked()
    }
}
