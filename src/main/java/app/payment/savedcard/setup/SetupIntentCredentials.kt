/*
 * Pairs an API key with a client secret as one value.
 */
package app.payment.savedcard.setup

data class SetupIntentCredentials(
        val apiKey: String,
        val clientSecret: String
)
