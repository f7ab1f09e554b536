/*
 * Contract the email presenter calls to load, merge, clear and submit customer email data, to
 * navigate, and to pass errors back.
 */
package app.account.email

import app.auth.model.Customer
import app.mvp.ViperView

interface EmailInteractor : ViperView<EmailPresenter, EmailRouter> {
    fun fetchData()

    fun updateCustomerData(dataModel: Customer)

    fun clearData()

    fun openEmailTypeScreen(email: String, emailType: String)

    fun saveWithPassword(password: String)

    fun navigateBack()

    fun showError(errorMessage: String?)
}
