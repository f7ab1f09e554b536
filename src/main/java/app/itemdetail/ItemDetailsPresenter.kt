/*
 * Declares the calls the interactor makes to build the item detail screen, one show method per
 * kind of item, plus close, toast and add-to-cart notice.
 */
package app.itemdetail

import app.mvp.ViperPresenter
import app.order.display.OrderItemActions
import app.order.display.OrderItemDisplay
import app.order.display.OrderItemOrderInfo
import app.order.display.OrderItemViewModel
import app.order.display.ServiceAppointmentInfo
import d.a.e3.h.pdp.TitleInfo

interface ItemDetailsPresenter : ViperPresenter<ItemDetailsView, ItemDetailsRouter> {

    fun showButtons(dataModel: OrderItemActions)

    fun showTitle(dataModel: TitleInfo)

    fun showDivider()

    fun showChildItem(dataModel: ServiceAppointmentInfo)

    fun showOrderDetails(dataModel: OrderItemOrderInfo)

    fun close()

    fun showEmpty()

    fun showAddToCart()

    fun showItemDetails(dataModel: OrderItemViewModel)

    fun showShipment(dataModel: OrderItemDisplay)

    /**
     * A null message is passed on to the view as is.
     */
    fun showToast(toast: String?)
}
