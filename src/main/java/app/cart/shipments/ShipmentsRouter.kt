/*
 * Navigation and dialogs for the shipments screen. Methods taking a lambda call it back when the
 * user confirms, saves or dismisses, and the interactor uses those callbacks to refresh the cart
 * or list.
 */
package app.cart.shipments

import androidx.annotation.StringRes
import app.assembly.model.AssemblySchedulingViewModel
import app.basket.shipments.BasketShipmentProductDataModel
import app.cart.personalmessage.PersonalMessageDataModel
import app.delivery.window.DeliverySchedule
import belbetia.LargeAppliancesProduct
import com.eldaza.models.responses.WFBasketShipment

interface ShipmentsRouter {
    fun confirmAction(onConfirm: () -> Unit)

    fun showWarning(model: AssemblySchedulingViewModel, onDismiss: () -> Unit)

    fun openShipmentEditor(message: PersonalMessageDataModel, onSave: (String) -> Unit)

    fun showBasketShipment(basketShipment: WFBasketShipment)

    fun openOptionsEditor(orderProductId: Long, assemblyOptions: List<Int>, onSave: () -> Unit)

    /**
     * Receives one fixed lambda instance, so the same instance can be passed to
     * removeProductAddedListener.
     */
    fun addProductAddedListener(listener: () -> Unit)

    fun removeProductAddedListener(listener: () -> Unit)

    fun closeScreen()
    fun showSnackbar(buttonText: Int, text: Int, actionButtonListener: () -> Unit)
    fun openShipmentDetails(sku: String)
    /**
     * title is a string resource id.
     */
    fun openWebPage(url: String, @StringRes title: Int)
    fun openCouponDetails(deliverySchedule: DeliverySchedule, onDismiss: () -> Unit)
    fun openProductPage(dataModel: BasketShipmentProductDataModel, largeAppliancesProduct: LargeAppliancesProduct, source: String)
    fun openProductLink(eventId: Long, link: String)
}
