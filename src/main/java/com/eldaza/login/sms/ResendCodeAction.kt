/*
 * Resend action: it records the code-resent event and clears any input error. It then requests a
 * new code, clears the typed text if a listener is set, and stops loading.
 */
package com.eldaza.login.sms

internal class ResendCodeAction(
    private val presenter: SignInCodePresenterImpl,
    private val view: SignInCodeView
) : () -> Unit {

    override fun invoke() {
        presenter.tracker.trackScreenView()
        presenter.inputField?.errorMessage = null
        presenter.interactor.resendCode()
        presenter.inputField?.clearTextClickListener?.invoke()
        view.setLoading(false)
    }
}
