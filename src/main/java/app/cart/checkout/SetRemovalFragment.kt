/*
 * Joins the ViperView contract, typed by SetRemovalContentView and SetRemovalScreen, with the
 * checkout state listener and the interactor contracts of each section, and adds screen closing
 * and back-press handling.
 */
package app.cart.checkout

import app.checkout.crosssell.CarouselInteractor
import d.a.l.emptybasket.EmptyBasketInteractor
import app.cart.offers.OffersInteractor
import app.checkout.payment2.CheckoutView2
import app.cart.shipments.ShipmentsInteractorApi as OrderReviewListener
import app.cart.summary.SummaryInteractor
import app.mvp.ViperView

interface SetRemovalFragment : ViperView<SetRemovalContentView, SetRemovalScreen>, CheckoutStateListener, SummaryInteractor, EmptyBasketInteractor, OrderReviewListener, OffersInteractor, CheckoutView2, CarouselInteractor {
    fun closeScreen()
    fun handleBackPress(): Boolean
}
