package app.cart.basket

/**
 * Type used to describe a standard payment option
 */
data class StandardPaymentOptionInput(
    val paymentMethodId: Int,
    val billingAddressId: Long,
    val billingAddress: BillingAddressInputType
)
