package paypal

import app.checkout.CheckoutInteractor
import app.checkout.CheckoutRepository
import app.checkout.CheckoutRouter
import app.checkout.CheckoutTracker
import strategy.PaymentStrategy

open class PayPalStrategy(
    interactor: CheckoutInteractor,
    repository: CheckoutRepository,
    tracker: CheckoutTracker
) : PaymentStrategy(interactor, repository, tracker) {

    // Loads the shipping address, lets the router authorize the payment, then hands the auth token on.
    override fun route(router: CheckoutRouter) {
        // Authorization needs the loaded address, so it runs only inside the load callback.
        repository.loadShippingAddress {
            router.openPaymentAuthorization(
                it,
                paymentMethod,
                getPaymentSessionId()
            ) { token ->
                repository.applyAuthToken(token) {
                    // The token is submitted only from applyAuthToken's callback, never before the
                    // repository has applied it.
                    interactor.submitAuthToken(token)
                }
            }
        }
    }
}
