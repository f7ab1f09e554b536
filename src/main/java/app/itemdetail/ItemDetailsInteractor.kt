/*
 * Declares the item detail interactor: it takes clicks from the action button, shipment, service,
 * order details and purchased item components, and adds screen operations such as loading an order
 * item, reloading, clearing cache, showing an error and opening a file.
 */
package app.itemdetail

import app.mvp.ViperView
import app.myaccount.details.ui.OrderActionButtons
import app.myaccount.details.ui.OrderDetailsComponents
import app.myaccount.details.ui.PurchasedItemComponent
import app.myaccount.details.ui.ServiceItemComponent
import app.myaccount.details.ui.ShipmentDetailsComponents
import com.eldaza.myaccount.common.network.response.OrderItem
import java.io.File

interface ItemDetailsInteractor :
    ViperView<ItemDetailsPresenter, ItemDetailsRouter>,
    OrderActionButtons.OrderActionListener,
    ShipmentDetailsComponents.ShipmentDetailsInteractions,
    ServiceItemComponent.Interactions,
    OrderDetailsComponents.OrderDetailsInteractions,
    PurchasedItemComponent.Interactions {

    fun close()

    fun goBack()

    fun clearCache()

    fun loadOrderItem(orderItem: OrderItem)

    fun reload()

    fun showError()

    fun openFile(file: File)
}
