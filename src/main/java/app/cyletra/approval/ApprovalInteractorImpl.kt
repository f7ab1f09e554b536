package app.cyletra.approval

/**
 * MVPInteractor implementation for the Approval page
 */
class ApprovalInteractorImpl : ApprovalInteractor {

    /**
     * This must be set through setPresenter before setRouter runs, or present() below throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: ApprovalPresenter

    private var router: ApprovalRouter? = null

    override fun setRouter(router: ApprovalRouter?) {
        this.router = router
        // Attaching a router triggers the first present().
        this.presenter.present()
    }

    override fun setPresenter(presenter: ApprovalPresenter) {
        this.presenter = presenter
    }

    override fun onViewDestroyed() {
        this.router = null
    }

    /**
     * fun to continue shopping by
     * navigating back.
     */
    fun continueShopping() {
        router?.navigateBack()
    }

    /**
     * closeAccount
     *
     * Navigates to closing the account.
     */
    fun closeAccount() {
        router?.navigateToCloseAccount()
    }

    /**
     * fun to handle back press
     */
    fun onBackPressed(): Boolean {
        router?.navigateBack()
        // The back press is reported as handled even when router is null.
        return true
    }
}
