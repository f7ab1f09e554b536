/*
 * Lists the navigation steps the interactor requests, from dismissing the gateway through to
 * opening the enter-password step.
 */
package app.acquisition

import app.login.email2.EmailLookupResult
import app.mvp.ViperRouter

interface EmailAcquisitionRouter : ViperRouter {

    fun dismissGateway()
    fun showPrivacyPolicy()
    fun showEmailConfirmation(email: String)
    fun showAlreadySignedUp()
    fun showSmartLock()
    fun showEnterPassword(config: EmailLookupResult)

}
