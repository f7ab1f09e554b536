/*
 * Reports the first unmet checkout requirement, or null when none is missing.
 */
package d.a.b.validation

import app.checkout.CheckoutRepository

open class PaymentRequirementsValidator(private val repository: CheckoutRepository) {

    open fun findMissingRequirement() = when {
        // Shipping is checked first, so missing both the address and the payment method yields
        // MISSING_SHIPPING_ADDRESS.
        repository.requiresShippingAddress() && repository.getShippingAddress() == null -> MissingRequirement.MISSING_SHIPPING_ADDRESS
        repository.getPaymentMethod() == null -> MissingRequirement.MISSING_PAYMENT_METHOD
        else -> null
    }

    enum class MissingRequirement {
        MISSING_SHIPPING_ADDRESS,
        MISSING_PAYMENT_METHOD
    }
}
