package app.login.emailsent

import app.auth.CustomerInteractor
import app.auth.DeepLinkCallback
import app.login.passwordreset.model.EmailCredentials

/**
 * The email-sent screen's calls: sending the reset or magic-link email again to the email it
 * shows, and its links (the support number, back to the email entry) through its router.
 */
class EmailSentInteractor(
    private val customerInteractor: CustomerInteractor,
    private val dataModel: EmailCredentials
) {
    var presenter: EmailSentPresenterImpl? = null
    var router: EmailSentRouter? = null

    fun sendResetEmail() = customerInteractor.loginWithEmail(dataModel.email, SendResult())

    fun sendMagicLink() = customerInteractor.signUpWithEmail(dataModel.email, SendResult())

    fun onPhoneNumberClicked(phoneNumber: String) {
        router?.dialPhoneNumber(phoneNumber)
    }

    fun onPrimaryActionClicked() {
        router?.navigateToPasswordReset()
    }

    private inner class SendResult : DeepLinkCallback {
        override fun onRecognized(id: String?) {
            presenter?.onEmailSent()
        }

        override fun onError(code: Int?, message: String?) {
            presenter?.onSendError(message)
        }
    }
}
