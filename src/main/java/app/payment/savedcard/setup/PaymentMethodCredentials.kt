/*
 * Wraps a single API key string so it travels as one value.
 */
package app.payment.savedcard.setup

data class PaymentMethodCredentials(
        val apiKey: String
)
