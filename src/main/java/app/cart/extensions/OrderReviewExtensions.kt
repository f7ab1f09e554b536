package app.cart.extensions

import app.checkout.CheckoutActions
import app.checkout.CheckoutInteractor
import app.payment.onboarding.PaymentToken

/**
 * Ends the order review once its payment is settled: the interactor shows the order being placed.
 */
fun finishOrderReview(interactor: CheckoutInteractor) {
    interactor.finishCheckout()
}

/** Shows paymentMethod (none when null) in the checkout's payment section, without a finalize error. */
fun CheckoutActions.presentPaymentMethod(paymentMethod: PaymentToken? = null, useExpandedView: Boolean) {
    bindPaymentMethod(paymentMethod, null, useExpandedView)
}
