package app.cart.shipments

import app.basket.shipments.BasketShipmentProductDataModel
import app.delivery.window.DeliverySchedule
import com.eldaza.models.responses.WFBasketShipment

/**
 * The shipment list's actions as ShipmentsInteractor takes them from its presenter.
 */
interface ShipmentsInteractorApi {
    fun onRemoveClick(dataModel: BasketShipmentProductDataModel)
    fun removeItemConfirmed(dataModel: BasketShipmentProductDataModel)
    fun onScheduleAssemblyClick(dataModel: BasketShipmentProductDataModel)
    fun isShippingEditable(): Boolean
    fun onHandyHowItWorksClick()
    fun onSaveForLaterClick(dataModel: BasketShipmentProductDataModel)
    fun onQuantityChanged(dataModel: BasketShipmentProductDataModel, quantity: Int)
    fun onTermsOfUseClick()
    fun onDismissClick(dataModel: BasketShipmentProductDataModel)
    fun isSelectionMode(): Boolean
    fun onEditClick(dataModel: BasketShipmentProductDataModel)
    fun onMoveToCartClick(dataModel: BasketShipmentProductDataModel)
    fun onHomeServicesClick()
    fun onDeliveryScheduleClick(deliverySchedule: DeliverySchedule?)
    fun onDestroy()
    fun attachRouter(router: ShipmentsRouter?)
    fun detachRouter()
    fun onProductClick(dataModel: BasketShipmentProductDataModel)
    fun onPersonalMessageClick(wfBasketShipment: WFBasketShipment, dataModel: BasketShipmentProductDataModel)
    fun onChangeShipmentClick(dataModel: BasketShipmentProductDataModel)
    fun onLinkClick(dataModel: BasketShipmentProductDataModel)
    fun onShipmentClick(shipmentId: String)
}
