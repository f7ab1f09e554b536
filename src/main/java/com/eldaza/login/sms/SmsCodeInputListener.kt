/*
 * Stores each edited code and enables sign-in only when the data model reports the code complete.
 */
package com.eldaza.login.sms

internal class SmsCodeInputListener(
    private val presenter: SignInCodePresenterImpl,
    private val view: SignInCodeView
) : (String) -> Unit {

    override fun invoke(code: String) {
        presenter.dataModel.code = code

        val isCodeComplete = presenter.dataModel.isCodeComplete()

        view.setSignInButtonEnabled(isCodeComplete)

        // Auto-submits only the first time the code is complete. Later completions, such as after
        // an edit, just stop loading.
        if (isCodeComplete && !presenter.dataModel.hasAutoSubmitted) {
            // auto-submit after entering the code
            presenter.onConfirmCodeClicked()
            presenter.dataModel.hasAutoSubmitted = true
        } else {
            view.setLoading(false)
        }
    }
}
