/*
 * Sits between a KlarnaAuthorizationView and the interactor. View actions go to the interactor,
 * and interactor results become spinner, error and payment-view updates. Construction registers
 * the presenter with the interactor, and attachView then supplies the router and starts loading.
 * After detachView the view is null, so the safe calls skip every later update.
 */
package d.a.h.klarna

internal class KlarnaPresenter(private var view: KlarnaAuthorizationView?,
                      private val interactor: KlarnaScreen,
                      ) : KlarnaPaymentView2 {

    init {
        interactor.setPresenter(this)
    }

    /**
     * Loading starts before the spinner shows; its result arrives later through
     * initializeKlarnaView or displayGenericError.
     */
    override fun attachView(view: KlarnaAuthorizationView, router: KlarnaCoordinator?) {
        this.view = view
        interactor.setRouter(router)
        interactor.onCreateOrderClicked()
        view.showLoadingSpinner()
    }

    override fun dismissKlarna() {
        displayGenericError()
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun displayGenericError() {
        // Inside run, displayGenericError resolves to the view's method and not this one, so there
        // is no recursion.
        view?.run {
            dismissLoadingSpinner()
            displayGenericError()
        }
    }

    override fun destroy() {
    }

    override fun getKlarnaView(): d.n.a.d.b.e.a_2 {
        return interactor.getKlarnaView()
    }

    override fun initializeKlarnaView(token: String, returnUrl: String, category: String?) {
        view?.initializeKlarnaView(token, returnUrl, category)
    }

    override fun showAuthorizationResult(error: d.n.a.d.b.e.b) {
        displayGenericError()
    }

    override fun showLoading() {
        view?.showLoadingSpinner()
    }

    override fun onAuthorized() {
        view?.run {
            dismissLoadingSpinner()
            enableCreateOrderButton()
        }
    }

    override fun showClientToken(sessionData: String?) {
        view?.finalizeKlarnaView(sessionData)
    }

    /**
     * The interactor's timer starts only when a view is attached, so health reports measure time
     * from this authorization.
     */
    override fun clearErrors() {
        val sessionToken = interactor.getSessionToken()
        view?.run {
            showLoadingSpinner()
            authorizeKlarnaView(true, sessionToken)
            interactor.hideLoadingSpinner()
        }
    }

    override fun showRetry() {
        displayGenericError()
    }

    companion object {
        private val TAG = KlarnaPresenter::class.java.simpleName
    }
}
