/*
 * Forwards each navigation request directly to the router it was given. Calls made before
 * setRouter, or after onViewDestroyed clears it, do nothing because the router is null.
 */
package cyletra.activation

class ActivationInteractorImpl : ActivationInteractor {

    private var router: ActivationRouter? = null
    private var presenter: ActivationPresenter? = null

    override fun goBack() {
        router?.closeScreen()
    }

    override fun openActivationUrl(activationUrl: String) {
        router?.openActivationPage(activationUrl)
    }

    override fun openLinkCardUrl(linkCardUrl: String) {
        router?.openLinkCard(linkCardUrl)
    }

    override fun setPresenter(presenter: ActivationPresenter?) {
        this.presenter = presenter
    }

    /**
     * Only the router is released; the presenter reference is kept.
     */
    override fun onViewDestroyed() {
        router = null
    }

    override fun setRouter(router: ActivationRouter?) {
        this.router = router
    }
}
