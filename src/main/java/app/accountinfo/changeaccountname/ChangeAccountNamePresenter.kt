/*
 * Declares the presenter contract: showing a loaded customer or an error, and tracking back taps.
 */
package app.accountinfo.changeaccountname

import app.auth.model.Customer
import app.mvp.ViperPresenter

interface ChangeAccountNamePresenter :
    ViperPresenter<ChangeAccountNameView, ChangeAccountNameRouter> {
    fun showCustomer(customer: Customer)
    fun showError(errorMessage: String?)
    fun trackBack()
}
