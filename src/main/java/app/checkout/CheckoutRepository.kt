package app.checkout

import app.payment.onboarding.PaymentToken

/**
 * Checkout state that payment routes read: the payment session being paid and the payment method
 * chosen for it, which is null until one is chosen.
 */
interface CheckoutRepository {
    fun getPaymentSessionId(): String

    fun getPaymentMethod(): PaymentToken?
}
