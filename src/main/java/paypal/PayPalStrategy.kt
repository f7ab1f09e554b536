package paypal

import app.checkout.CheckoutInteractor
import app.checkout.CheckoutRepository
import app.checkout.CheckoutRouter
import app.checkout.CheckoutTracker
import app.payment.result.PaymentAuthorization
import strategy.PaymentStrategy

open class PayPalStrategy(
    interactor: CheckoutInteractor,
    repository: CheckoutRepository,
    tracker: CheckoutTracker
) : PaymentStrategy(interactor, repository, tracker) {

    // Loads the shipping address, lets the router authorize the payment, then hands the auth token on.
    override fun route(router: CheckoutRouter) {
        // Authorization needs the loaded address, so it runs only inside the load callback.
        repository.selectBillingAddress {
            router.selectBillingAddress(
                it,
                paymentMethod,
                getPaymentSessionId()
            ) { token ->
                repository.submitPayment(PaymentAuthorization(token, "")) {
                    // The token is submitted only from submitPayment's callback, never before the
                    // repository has applied it.
                    interactor.submitAuthToken(token)
                }
            }
        }
    }
}
