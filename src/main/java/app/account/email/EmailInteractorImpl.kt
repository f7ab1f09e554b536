/*
 * Connects the presenter, router and repository for the email edit screen, keeping one customer
 * object that is updated, rendered and submitted. Every repository call casts to
 * ChangeEmailRepository. The presenter registers itself through setPresenter, so presenter calls
 * need that to have happened first. Clearing the router on view destruction turns later navigation
 * calls into no-ops.
 */
package app.account.email

import app.auth.model.Customer

class EmailInteractorImpl(
    private val repository: EmailRepository,
    private val customerDataModel: Customer
) : EmailInteractor {

    /**
     * Lateinit: updateCustomerData or showError before setPresenter throws.
     */
    private lateinit var presenter: EmailPresenter

    private var router: EmailRouter? = null

    /**
     * The repository must be an ChangeEmailRepository, or construction throws ClassCastException.
     */
    init {
        (repository as ChangeEmailRepository).bindView(this)
    }

    override fun setPresenter(presenter: EmailPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: EmailRouter?) {
        this.router = router

    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun updateCustomerData(dataModel: Customer) {
        // Merges into the held object rather than replacing it, so the presenter's field edits and
        // the submitted data share one instance.
        customerDataModel.updateFrom(dataModel)
        presenter.renderEmailView(customerDataModel)
    }

    override fun fetchData() {
        with(repository as ChangeEmailRepository) {
            observeCustomer()
        }
    }

    override fun clearData() {
        with(repository as ChangeEmailRepository) {
            clear()
        }
    }

    override fun openEmailTypeScreen(email: String, emailType: String) {
        router?.navigateToEmailType(email, emailType)
    }

    override fun saveWithPassword(password: String) {
        with(repository as ChangeEmailRepository) {
            // The email is not passed separately; it is whatever the presenter's email field last
            // wrote into customerDataModel.
            submitEmailChange(customerDataModel, password)
        }
    }

    override fun navigateBack() {
        router?.goBack()
    }

    override fun showError(errorMessage: String?) {
        presenter.showError(errorMessage)
    }
}
