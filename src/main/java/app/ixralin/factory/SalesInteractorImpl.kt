/*
 * Turns event clicks into sale-details navigation through the router. The router is nulled when
 * the view is destroyed, so clicks that arrive afterwards are silently ignored.
 */
package app.ixralin.factory

import app.countdown.RelatedEventModel

class SalesInteractorImpl : SalesInteractor {
    private var router: SalesRouter? = null
    private var presenter: SalesPresenter? = null
    override fun onEventClicked(event: RelatedEventModel) {
        router?.showSaleDetails(event)
    }

    override fun setPresenter(presenter: SalesPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: SalesRouter?) {
        this.router = router
    }

    override fun onViewDestroyed() {
        router = null
    }
}
