/*
 * Summarizes one shipment by its number and the total shipment count, taking the shipment id and
 * shipping data from the shipment's shipping model.
 */
package app.basket.shipments

import app.databinding26.model.BaseDataModel

class ShipmentSummaryDataModel(val shipmentNumber: Int,
                               val shipmentCount: Int,
                               val basketShipmentDataModel: BasketShipmentDataModel,
                               val scheduledDeliveryDataModel: BasketDeliveryWindowDataModel?) : BaseDataModel()
{
    val basketShipmentShippingDataModel = basketShipmentDataModel.shippingDataModel
    val shipmentId: String
    val isDeliverable: Boolean

    init
    {
        this.shipmentId = basketShipmentDataModel.shippingDataModel.shipmentId
        // A shipment counts as deliverable only when it has at least one ship speed option.
        this.isDeliverable = basketShipmentDataModel.shippingDataModel.shipSpeedOptionDataModels.isNotEmpty()
    }
}
