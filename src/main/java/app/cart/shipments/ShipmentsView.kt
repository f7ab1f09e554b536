/*
 * Screen that shows shipment view models, scrolls to the top and shows an error banner.
 */
package app.cart.shipments

import app.cart.viewmodels.FormattedMessageViewModel
import app.cart.viewmodels.NewShipmentViewModel as ShipmentViewModel

interface ShipmentsView {
    fun updateShipments(shipments: List<ShipmentViewModel>)

    fun scrollToTop()

    fun showErrorBanner(message: FormattedMessageViewModel)
}
