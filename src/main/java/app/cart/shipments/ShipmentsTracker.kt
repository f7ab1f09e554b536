/*
 * Analytics events for the shipments screen; callers pass skus, quantities, data models or event
 * ids.
 */
package app.cart.shipments

import app.basket.shipments.BasketShipmentProductDataModel

interface ShipmentsTracker {
    fun trackScreenView()
    fun trackReloadClick()
    fun trackSaveForLaterSuccess(dataModel: BasketShipmentProductDataModel, basketEventId: Long, productEventId: Long)
    fun trackQuantityChange(quantity: Int)
    fun trackSaveForLater(quantity: Int)
    fun trackItemRemove(dataModel: BasketShipmentProductDataModel)
    fun trackShipmentTapped(sku: String)
    fun trackShipmentDetailsOpened()
    fun trackEditClick(sku: String)
    fun trackLinkClick(sku: String)
    fun trackRemoveClick(sku: String)
}
