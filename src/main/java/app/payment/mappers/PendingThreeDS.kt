/*
 * A ConfirmResult holding a setup intent id, provider, secret and API key.
 */
package app.payment.mappers

internal data class PendingThreeDS(
    val setupIntentId: String,
    val provider: String,
    val secret: String,
    val stripeApiKey: String
) : PaymentSessionConfirmer.ConfirmResult()
