/*
 * Routes checkout navigation for the basket screen. Empty-basket, shipments and carousel routing
 * are delegated through Kotlin interface delegation to the injected implementations, while the
 * PaymentFlow calls are written out here. Login goes through a fragment navigator's email entry
 * screen. Payment selection, the checkout page and address observation are forwarded unchanged to
 * the payment presenter.
 */
package app.cart.checkout

import app.addressbook.model.AddressDataModel
import app.cart.basket.BasketMarker
import app.checkout.payment2.CheckoutPaymentPresenter
import app.checkout.payment2.PaymentFlow
import app.checkout.crosssell.CarouselRouter
import app.checkout.crosssell.CarouselRouterImpl
import d.a.l.emptybasket.EmptyBasketRouter
import d.a.l.emptybasket.EmptyBasketRouterImpl
import app.cart.shipments.ShipmentsFragmentNavigator
import app.cart.shipments.ShipmentsRouter
import app.login.email.EmailChangeListener
import app.cart.dialog.BaseFragment
import app.navigation.FragmentNavigator
import app.payment.onboarding.PaymentToken
import app.wallet.setup.CalmeTiaStateSource.CalmeTiaState

class CheckoutFlowRouter(
        private val cartShim: BasketMarker,
        private val fragment: BaseFragment,
        private val emptyViewRouter: EmptyBasketRouterImpl,
        private val shipmentsRouter: ShipmentsFragmentNavigator,
        private val ctaRouter: CheckoutPaymentPresenter,
        private val carouselRouter: CarouselRouterImpl
) : SetRemovalScreen,
        EmptyBasketRouter by emptyViewRouter,
        ShipmentsRouter by shipmentsRouter,
        CarouselRouter by carouselRouter,
        PaymentFlow {

    /**
     * The basket marker must also implement FragmentNavigator or this cast throws
     * ClassCastException; the dialog is shown with the fragment's eldazaFragmentManager.
     */
    override fun requireLogin(onLoggedIn: () -> Unit) {
        (cartShim as FragmentNavigator).showEnterEmail(fragment.eldazaFragmentManager, object : EmailChangeListener {
            override fun onEmailChanged(email: String) {
                // The entered email is ignored, and onLoggedIn runs on every onEmailChanged call.
                onLoggedIn()
            }
        })
    }

    /**
     * Both callbacks pass through untouched, so the caller keeps its own success and error
     * handling.
     */
    override fun showPaymentSelection(input: PaymentFlow.PaymentSelectionInput, onPaymentSelected: (PaymentToken) -> Unit, onError: () -> Unit) {
        ctaRouter.showPaymentSelection(input, onPaymentSelected, onError)
    }

    override fun openCheckoutPage(calmeTiaState: CalmeTiaState) {
        ctaRouter.openCheckoutPage(calmeTiaState)
    }

    override fun observeAddressSelection(onAddressSelected: (AddressDataModel) -> Unit) {
        ctaRouter.observeAddressSelection(onAddressSelected)
    }
}
