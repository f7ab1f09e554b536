/*
 * Handles the password recovery started for the set-password-with-link factor: an error goes to
 * the interactor's presenter, and recognition opens the enter-password step with the saved lookup
 * result.
 */
package app.acquisition

import app.auth.DeepLinkCallback as AuthListener
import app.login.email2.EmailLookupResult

class PasswordFlowCallback(
    private val interactor: EmailAcquisitionInteractorImpl,
    private val enterPasswordConfiguration: EmailLookupResult
) : AuthListener {

    override fun onError(statusCode: Int?, message: String?) {
        interactor.presenter.showError(message)
    }

    override fun onRecognized(hash: String?) {
        interactor.router?.showEnterPassword(enterPasswordConfiguration)
    }
}
