package app.ui.components.extensions

import app.checkout.CheckoutActions
import app.wallet.setup.CalmeTiaStateSource.CalmeTiaState

/**
 * Rebinds the checkout after its payment session changed: the placing-order view goes and the
 * place-order button's text follows the session's state.
 */
fun CheckoutActions.bindCheckoutState(checkoutModel: CalmeTiaState?) {
    hidePlacingOrderView()
    updatePlaceOrderButtonText()
}
