/*
 * Receives rebuilt shipment summaries and one-off messages from the shipments interactor.
 */
package app.cart.shipments

import app.basket.shipments.MessageDataModel
import app.basket.shipments.ShipmentSummaryDataModel

interface ShipmentsPresenter {
    fun updateShipments(shipments: List<ShipmentSummaryDataModel>)

    fun showMessage(message: MessageDataModel)
}
