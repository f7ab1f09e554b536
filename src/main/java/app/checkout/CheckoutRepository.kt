package app.checkout

import app.addressbook.model.AddressDataModel
import app.payment.onboarding.PaymentToken

/**
 * Checkout state that payment routes read: the payment session being paid and the payment method
 * chosen for it, whether the order needs a shipping address, and the address chosen; each chosen
 * one is null until it is chosen.
 */
interface CheckoutRepository {
    fun getPaymentSessionId(): String

    fun getPaymentMethod(): PaymentToken?

    fun requiresShippingAddress(): Boolean

    fun getShippingAddress(): AddressDataModel?
}
