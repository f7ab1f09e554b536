/*
 * Tracks a screen view, then has any attached router close the screen.
 */
package app.cart.shipments

class ClearAndNavigateAction(private val interactor: ShipmentsInteractor) : () -> Unit {
    override fun invoke() {
        interactor.tracker.trackScreenView()
        interactor.router?.closeScreen()
    }
}
