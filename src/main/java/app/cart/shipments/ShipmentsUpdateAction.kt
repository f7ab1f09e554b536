/*
 * Captures shipment view models so that delivering them to a view can run now or be queued for
 * later.
 */
package app.cart.shipments

import app.cart.viewmodels.NewShipmentViewModel as ShipmentViewModel

class ShipmentsUpdateAction(private val viewModels: List<ShipmentViewModel>)
    : (ShipmentsView) -> Unit {
    override fun invoke(view: ShipmentsView) {
        view.updateShipments(viewModels)
    }
}
