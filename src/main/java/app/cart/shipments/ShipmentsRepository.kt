/*
 * Supplies cart state and operations to the shipments interactor. Its boolean flags gate edits and
 * refreshes. The remove, save, move, quantity, dismiss and refresh calls report completion through
 * callbacks, so the caller redraws only afterwards.
 */
package app.cart.shipments

import app.addressbook.model.AddressDataModel
import app.basket.shipments.BasketDeliveryWindowDataModel
import app.basket.shipments.BasketShipmentDataModel
import app.basket.shipments.BasketShipmentProductDataModel
import app.basket.shipments.BasketShipmentsDataModel
import app.cart.checkout.CheckoutStateListener
import com.eldaza.models.responses.graphql.GraphQLProductResponse

interface ShipmentsRepository {
    /**
     * When null, setUpShipments matches no schedule, and initialize in options mode pushes pending
     * changes.
     */
    val selectedProducts: List<BasketDeliveryWindowDataModel>?
    val pendingOperation: AddressDataModel?
    val isEmptyCart: Boolean
    val isSelectionMode: Boolean
    val isShippingEditable: Boolean
    val cart: BasketShipmentsDataModel
    val termsOfUseUrl: String
    val homeServicesUrl: String
    val handyHowItWorksUrl: String

    /**
     * While true, the interactor refuses remove, save-for-later, quantity and move-to-cart actions
     * and shows an error dialog.
     */
    val isUpdatePending: Boolean
    val isBasketEditable: Boolean
    val hasPendingChanges: Boolean

    fun clear()

    fun getBasketShipment(shipmentId: String): BasketShipmentDataModel

    fun reloadCart(onReload: () -> Unit)

    fun refreshAfterAdd(onRefresh: () -> Unit)

    fun refreshAfterRemove(onRefresh: () -> Unit)

    fun removeItem(dataModel: BasketShipmentProductDataModel, onRemove: () -> Unit)

    /**
     * onSuccess receives two event ids, which the interactor tracks as basket and product event
     * ids.
     */
    fun saveForLater(dataModel: BasketShipmentProductDataModel, onSuccess: (Long, Long) -> Unit, onFailure: () -> Unit)

    fun moveToCart(dataModel: BasketShipmentProductDataModel, onMove: () -> Unit)

    fun updateQuantity(dataModel: BasketShipmentProductDataModel, productQuantity: Int, onQuantityChanged: () -> Unit)

    /**
     * The callback named onFailure receives the product response.
     */
    fun fetchProductUpdate(sku: String, optionIds: List<Int>, onFailure: (GraphQLProductResponse) -> Unit)

    fun registerListener(listener: CheckoutStateListener)

    fun dismissProduct(orderProductId: String, onDismiss: () -> Unit)
}
