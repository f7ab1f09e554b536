package app.payment.paypal

import io.reactivex.Single

/**
 * Saves an approved PayPal account as a payment profile of the customer.
 */
interface SavePaymentProfileService {
    fun save(input: Input): Single<SavedPayPalProfile>

    data class Input(
        val nonce: String,
        val firstName: String,
        val lastName: String,
        val email: String,
        val billingAddressId: String,
        val payerId: String
    )
}
