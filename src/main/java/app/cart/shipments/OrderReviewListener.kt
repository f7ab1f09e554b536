/*
 * Declares the callbacks an order review screen sends to its handler: item actions such as remove,
 * save, edit, heart, quantity change and tap, plus shipment taps, link clicks, retries, reloads,
 * delivery window choice and loading completion. attachRouter supplies the router used for
 * navigation and onDetach signals teardown, while hasItems and canEdit let the screen query state
 * before acting.
 */
package app.cart.shipments

import app.basket.shipments.BasketShipmentProductDataModel
import app.delivery.window.DeliverySchedule
import com.eldaza.models.responses.WFBasketShipment

interface OrderReviewListener {
    fun hasItems(): Boolean
    fun attachRouter(router: ShipmentsRouter)
    fun onDetach()
    fun onRemoveClick(item: BasketShipmentProductDataModel)
    fun onShipmentClick(shipment: WFBasketShipment, item: BasketShipmentProductDataModel)
    fun onQuantityClick(item: BasketShipmentProductDataModel)
    fun onSaveClick(item: BasketShipmentProductDataModel)
    fun onQuantityChange(item: BasketShipmentProductDataModel, quantity: Int)
    fun onSaveForLater(item: BasketShipmentProductDataModel)
    fun onScreenViewed()
    fun onEditClick(item: BasketShipmentProductDataModel)
    fun onItemEdit(item: BasketShipmentProductDataModel)
    fun onHeartClick(item: BasketShipmentProductDataModel)
    fun onItemTapped(item: BasketShipmentProductDataModel)
    fun onItemRemove(item: BasketShipmentProductDataModel)
    fun onRetry()
    fun canEdit(): Boolean
    fun onLinkClick(link: String)
    fun onLoadingComplete()
    fun onReloadClick()
    fun onDeliveryWindowSelected(deliverySchedule: DeliverySchedule)
}
