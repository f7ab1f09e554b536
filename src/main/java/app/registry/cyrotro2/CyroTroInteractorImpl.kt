/*
 * Stores the router and presenter it is handed and passes ship-now requests on to the router. Once
 * the view is destroyed the router is cleared, so later openShipNow calls do nothing until
 * setRouter runs again.
 */
package app.registry.cyrotro2

internal class CyroTroInteractorImpl : CyroTroInteractor {

    private var router: CyroTroRouter? = null
    private var presenter: CyroTroPresenter? = null

    override fun setRouter(router: CyroTroRouter?) {
        this.router = router
    }

    override fun setPresenter(presenter: CyroTroPresenter) {
        this.presenter = presenter
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun openShipNow(registryId: Int) {
        router?.openShipNow(registryId)
    }
}
