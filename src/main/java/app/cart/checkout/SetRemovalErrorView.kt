/*
 * View contract of the same screen, which the presenter contract is typed to, adding loading,
 * dialog, banner and content show and hide calls to the view contracts of each section.
 */
package app.cart.checkout

import app.basket.shipments.BasketShipmentProductDataModel
import app.checkout.crosssell.CarouselView
import d.a.l.emptybasket.EmptyBasketView
import app.cart.offers.CartView
import app.basket.summary.SummaryView as BasketSummaryView
import app.checkout.payment2.CheckoutView
import app.cart.shipments.ShipmentsView
import app.cart.summary.SummaryView
import app.mvp.TransactionBackNavigable as ViperViewContract
import app.cart.dialog.FragmentCallbacks

interface SetRemovalErrorView : ViperViewContract, SummaryView, EmptyBasketView, ShipmentsView, BasketSummaryView, CartView, CheckoutView, CarouselView, FragmentCallbacks.FragmentActions {

    fun topmostViewLoaded()
    fun showLoadingIndicator()
    fun hideLoadingIndicator()
    /**
     * Overrides a supertype's declaration, so the error here arrives as a String, unlike the Int
     * taken by the presenter's showErrorDialog.
     */
    override fun showErrorDialog(resId: String)
    fun showDalvoToDialog(summary: BasketShipmentProductDataModel, onConfirm: () -> Unit)
    fun hideErrorBanner()
    fun showContent()
    fun hideContent()
}
