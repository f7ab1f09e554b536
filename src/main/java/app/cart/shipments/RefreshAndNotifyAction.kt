/*
 * Rebuilds the shipments, then tells the listener to update the summary.
 */
package app.cart.shipments

class RefreshAndNotifyAction(private val interactor: ShipmentsInteractor)
    : () -> Unit {
    override fun invoke() {
        interactor.setUpShipments()
        interactor.listener.updateSummary()
    }
}
