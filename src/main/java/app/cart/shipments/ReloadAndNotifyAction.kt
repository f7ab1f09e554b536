/*
 * Rebuilds shipments through the interactor, then has its listener refresh the summary.
 */
package app.cart.shipments

class ReloadAndNotifyAction(private val interactor: ShipmentsInteractor)
    : () -> Unit {
    override fun invoke() {
        interactor.setUpShipments()
        interactor.listener.updateSummary()
    }
}
