/*
 * Sits between presenter, repository and router for the close-account modal. The repository
 * reports results here and they are turned into presenter calls, while the navigation requests go
 * to the router. Setting the router is what asks the presenter to build its view model, so
 * setPresenter must come before setRouter.
 */
package app.cyletra.approval.close

class CloseAccountInteractorImpl(private val repository: CloseAccountRepository) : CloseAccountInteractor {
    private var router: CloseAccountRouter? = null
    private var presenter: CloseAccountPresenter? = null

    init {
        // Binding at construction lets the repository call back onCloseAccountSuccess or
        // onCloseAccountFailed.
        repository.bindView(this)
    }

    override fun setRouter(router: CloseAccountRouter?) {
        this.router = router
        // The presenter builds and publishes its view model here, so a presenter set later would
        // miss this call.
        presenter?.initViewModel()
    }

    override fun setPresenter(presenter: CloseAccountPresenter?) {
        this.presenter = presenter
    }

    override fun onViewDestroyed() {
        // Only the router is dropped, so later navigation calls do nothing, while result callbacks
        // still reach the presenter.
        router = null
    }

    override fun closeAccount() {
        (repository as CloseAccountRepositoryImpl).closeAccount()
    }

    override fun onCloseAccountSuccess() {
        presenter?.showSuccess()
    }

    override fun onCloseAccountFailed() {
        presenter?.showError()
    }

    override fun continueShopping() {
        router?.continueShopping()
    }

    override fun goBack() {
        router?.goBack()
    }
}
