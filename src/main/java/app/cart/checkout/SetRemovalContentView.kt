/*
 * Presenter contract of a VIPER screen, typed by SetRemovalErrorView as its view and
 * SetRemovalScreen as its router. It merges the presenter contracts of the summary, empty basket,
 * shipments, offers, checkout button and carousel sections, so one object serves them all.
 */
package app.cart.checkout

import app.basket.shipments.BasketShipmentProductDataModel
import app.checkout.crosssell.CarouselPresenter as ApprovalSection
import d.a.l.emptybasket.EmptyBasketPresenter
import app.cart.offers.OffersPresenter
import app.basket.summary.CheckoutSummaryListener
import app.checkout.payment2.CheckoutButtonView
import app.cart.shipments.ShipmentsPresenter
import app.cart.summary.SummaryPresenter
import app.mvp.ViperPresenter

interface SetRemovalContentView : ViperPresenter<SetRemovalErrorView, SetRemovalScreen>, SummaryPresenter, EmptyBasketPresenter, ShipmentsPresenter, CheckoutSummaryListener, OffersPresenter, CheckoutButtonView, ApprovalSection {

    fun topmostViewLoaded()
    fun handleBackPress(): Boolean
    fun showLoadingIndicator()
    fun hideLoadingIndicator()
    fun showDalvoToDialog(summary: BasketShipmentProductDataModel, onConfirm: () -> Unit)
    fun showErrorDialog(resId: Int)
    fun hideErrorBanner()
    fun showContent()
    fun hideContent()
}
