/*
 * Presenter contract for rendering customer data, showing errors and handling back taps.
 */
package app.account.email

import app.auth.model.Customer
import app.mvp.ViperPresenter

interface EmailPresenter : ViperPresenter<EmailView, EmailRouter> {
    fun showError(errorMessage: String?)

    fun renderEmailView(dataModel: Customer)

    fun onBackClicked()
}
