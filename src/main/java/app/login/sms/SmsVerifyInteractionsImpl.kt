package app.login.sms

import app.main.login.verification.sms.viewmodel.SmsVerifyPresenter.SmsVerifyInteractions

/**
 * View Model interactions impl.
 *
 */
class SmsVerifyInteractionsImpl
/**
 * Default constructor.
 */
(private val presenter: SmsVerifyPresenter) : SmsVerifyInteractions {

    // Keeps the button model and the view's loading button in the same enabled state.
    override fun setSubmitEnabled(enabled: Boolean) {
        presenter.signInButton.setEnabled(enabled)
        presenter.view?.loadingButtonEnabled(enabled)
    }
}
