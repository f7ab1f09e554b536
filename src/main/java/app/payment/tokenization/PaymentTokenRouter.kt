/*
 * Picks a CardTokenizer for an API-key initialization by its subtype and leaves construction to
 * the dependency provider.
 */
package app.payment.tokenization

import app.payment.CalmeTiaDependencies
import app.payment.PaymentSetupOption

open class PaymentTokenRouter(
    private val dependencyProvider: CalmeTiaDependencies
) {

    /**
    *  Route the payment token request to the appropriate tokenizer
    *  based on the ApiKeyInitialization type.
     */
    open fun routeTokenRequest(
        apiKeyInitialization: PaymentSetupOption.Initialization.ApiKeyInitialization
    ): CardTokenizer {

        // This when has no else branch, so it compiles only while ApiKeyInitialization has exactly
        // these subtypes; adding a subtype forces a new branch here.
        return when (apiKeyInitialization) {
            is PaymentSetupOption.Initialization.ApiKeyInitialization.SetupIntent -> {
                dependencyProvider.createStripeProvider(apiKeyInitialization)
            }
            is PaymentSetupOption.Initialization.ApiKeyInitialization.PaymentMethod -> {
                dependencyProvider.createVeryGoodSecurityProvider(apiKeyInitialization)
            }
        }
    }
}
