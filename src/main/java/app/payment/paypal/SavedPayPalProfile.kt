package app.payment.paypal

/**
 * A PayPal account saved as a payment profile: the account's email and the profile's id.
 */
data class SavedPayPalProfile(
    val email: String,
    val paymentProfileId: String
)
