/*
 * Fetches Stripe initialization data from the backend and turns it into an ApiKeyInitialization
 * variant. StripeRequests is resolved from the service locator once, at construction. Each
 * initialize call sends a new request to the secure domain and maps the response's method string
 * to a setup intent or a payment method variant.
 */
package app.wallet.initialization

import app.di.ServiceLocator
import app.network.NetworkConfig
import app.payment.PaymentSetupOption.Initialization.ApiKeyInitialization
import com.eldaza.payment.methods.cards.stripe.StripeRequests
import io.reactivex.Single

internal class StripeTokenInitializer(
    requestsFactory: ServiceLocator,
    private val networkConfig: NetworkConfig
) {
    private companion object {
        const val INITIALIZE_URL: String = "/v/payment/stripe/token/initialize"
        const val INITIALIZATION_METHOD_PAYMENT_METHOD = "paymentMethod"
        const val INITIALIZATION_METHOD_SETUP_INTENT = "setupIntent"
    }

    private val stripeRequests: StripeRequests = requestsFactory.getService(StripeRequests::class.java)

    fun initialize(): Single<ApiKeyInitialization> {
        // No separator is added, so the leading slash of INITIALIZE_URL is what separates the path
        // from secureDomain.
        return stripeRequests.initialize("${networkConfig.secureDomain}$INITIALIZE_URL")
                .map { response ->
                    // The backend decides which Stripe flow is used for tokenization
                    when (response.initializationMethod) {
                        // Setup intents need the client secret. If the response has none, !!
                        // throws inside map and the Single fails. Any method string other than
                        // these two fails through error() instead.
                        INITIALIZATION_METHOD_SETUP_INTENT ->
                            ApiKeyInitialization.SetupIntent(response.apiKey, response.clientSecret!!)
                        INITIALIZATION_METHOD_PAYMENT_METHOD ->
                            ApiKeyInitialization.PaymentMethod(response.apiKey)
                        else -> error("Unknown initializationMethod: ${response.initializationMethod}")
                    }
                }
    }
}
