/*
 * Base for the checkout steps of each payment method. Subclasses implement route, and the helpers
 * read the session id and selected method from the shared repository.
 */
package strategy

import app.checkout.CheckoutInteractor
import app.checkout.CheckoutRepository
import app.checkout.CheckoutRouter
import app.checkout.CheckoutTracker
import app.payment.onboarding.PaymentToken

abstract class PaymentStrategy(
    val interactor: CheckoutInteractor,
    val repository: CheckoutRepository,
    val tracker: CheckoutTracker
) {

    abstract fun route(router: CheckoutRouter)

    fun getPaymentSessionId(): String = repository.getPaymentSessionId()

    /**
     * Throws NullPointerException while the repository holds no payment method.
     */
    val paymentMethod: PaymentToken
        get() = repository.getPaymentMethod()!!
}
