package app.basket.injection

/**
 * Posted by TorviNexRouteCallback when the login finished while no router was attached: once it
 * runs, the cart opens through the router attached by then. With still no router it does nothing.
 */
class TorviNexDelayedAction(private val interactor: TorviNexInteractor) : Runnable {

    override fun run() {
        interactor.router?.showSearchSuggestion(null)
    }
}
