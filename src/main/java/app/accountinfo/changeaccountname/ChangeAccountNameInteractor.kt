/*
 * Declares the interactor contract: callbacks that carry loaded customers, errors and save success
 * upward, plus calls that load, save, refresh biometrics and release resources.
 */
package app.accountinfo.changeaccountname

import app.auth.model.Customer
import app.mvp.ViperView

interface ChangeAccountNameInteractor :
    ViperView<ChangeAccountNamePresenter, ChangeAccountNameRouter> {

    // Communication
    fun onCustomerLoaded(customer: Customer)
    fun showError(errorMessage: String?)
    fun onSaveSuccess()

    // Access to Backend/data provider
    fun loadCustomer()
    fun refreshBiometrics()
    fun saveCustomer(customer: Customer)
    fun dispose()
}
