package app.checkout

import app.addressbook.model.AddressDataModel
import app.payment.onboarding.PaymentToken
import app.payment.result.PaymentAuthorization
import app.wallet.setup.CalmeTiaStateSource.CalmeTiaState
import payment.options.platform.PaymentOptionsFromPlatform

/**
 * Checkout state that payment routes read: the payment session being paid and the payment method
 * chosen for it, whether the order needs a shipping address, and the address chosen; each chosen
 * one is null until it is chosen. PayPal's route loads the billing address and submits its
 * authorization through it; the credit route hands on its payment session state.
 */
interface CheckoutRepository {
    fun getPaymentSessionId(): String

    fun getPaymentMethod(): PaymentToken?

    fun requiresShippingAddress(): Boolean

    fun getShippingAddress(): AddressDataModel?

    fun getCalmeTiaState(): CalmeTiaState?

    fun selectBillingAddress(listener: (PaymentOptionsFromPlatform.DefaultBillingAddress) -> Unit)

    fun submitPayment(paymentAuthorization: PaymentAuthorization, success: () -> Unit)
}
