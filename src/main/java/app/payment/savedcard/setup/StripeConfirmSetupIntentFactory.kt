/*
 * Creates a Stripe client from the credentials' apiKey and pairs it with their clientSecret,
 * giving a new StripeConfirmSetupIntent on every call.
 */
package app.payment.savedcard.setup

class StripeConfirmSetupIntentFactory(
    private val createStripe: StripeClientFactory
) : ConfirmSetupIntentFactory {
    override fun createConfirmSetupIntent(credentials: SetupIntentCredentials): ConfirmSetupIntent {
        return StripeConfirmSetupIntent(createStripe.createStripe(credentials.apiKey), credentials.clientSecret)
    }
}
