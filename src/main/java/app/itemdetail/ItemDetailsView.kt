/*
 * Declares the screen the presenter fills: each add...Brick call adds one item such as a title,
 * divider, empty spacer, CTA button or detail component, isEmpty tells the presenter whether to
 * reload on attach, and the remaining calls show a toast or the add-to-cart snackbar.
 */
package app.itemdetail

import app.mvp.TransactionBackNavigable
import app.myaccount.details.ui.OrderDetailsComponents
import app.myaccount.details.ui.PurchasedItemComponent
import app.myaccount.details.ui.ServiceItemComponent
import app.myaccount.details.ui.ShipmentDetailsComponents
import d.a.e3.h.viewmodel.EmptyViewModel
import d.a.e3.h.viewmodel.TitleViewModel
import com.eldaza.component.foundational.button.ButtonComponent

interface ItemDetailsView : TransactionBackNavigable {

    fun addCTAButtonBrick(buttonViewModel: ButtonComponent.ButtonViewModel)

    fun addChildDetailsBrick(itemViewReusableComponent: ServiceItemComponent)

    fun addDividerBrick(viewModel: EmptyViewModel)

    fun addEmptyBrick(viewModel: EmptyViewModel)

    fun addItemDetailsBrick(itemViewReusableComponent: PurchasedItemComponent)

    fun addMediumTitleBrick(titleViewModel: TitleViewModel)

    fun addOrderDetailsBrick(viewReusableComponent: OrderDetailsComponents)

    fun addShipmentDetailsBrick(viewReusableComponent: ShipmentDetailsComponents)

    fun isEmpty(): Boolean

    fun showAddToCartSnackbar()

    fun showToast(toast: String?)
}
