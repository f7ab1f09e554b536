/*
 * Fetches the recommended tokenization provider from the secure domain and maps it through
 * PaymentSetupMapper into a TokenizationProviderResult. Any failure is turned into
 * UnknownTokenizationProvider, so the returned Single does not error.
 */
package app.payment

import app.di.ServiceLocator
import app.network.NetworkConfig2
import com.eldaza.payment.PaymentRequests
import io.reactivex.Single
import app.payment.PaymentSetupOption as TokenizationProvider

class TokenizationProviderRepository(
    requestsFactory: ServiceLocator,
    private val networkConfig: NetworkConfig2
) {
    /**
     * The PaymentRequests service is resolved once, when the repository is constructed.
     */
    private val paymentRequests = requestsFactory.getService(PaymentRequests::class.java)

    fun fetchTokenizationProvider(): Single<TokenizationProviderResult> = paymentRequests
        .getTokenizationProvider(networkConfig.secureDomain + TOKENIZATION_PROVIDER_URL)
        .map(PaymentSetupMapper.INSTANCE)
        .onErrorReturnItem(TokenizationProviderResult.UnknownTokenizationProvider)

    /**
     * Success carries the mapped setup option, while UnknownTokenizationProvider is one shared
     * object.
     */
    sealed class TokenizationProviderResult {
        data class Success(val tokenizationProvider: TokenizationProvider) : TokenizationProviderResult()

        object UnknownTokenizationProvider : TokenizationProviderResult()
    }

    private companion object {
        const val TOKENIZATION_PROVIDER_STRIPE = "stripe"

        const val TOKENIZATION_PROVIDER_VGS = "vgs"

        const val TOKENIZATION_PROVIDER_PAYMETRIC = "paymetric"

        /**
         * This path is appended to the secure domain to form the full request URL.
         */
        const val TOKENIZATION_PROVIDER_URL = "/payment/pop_proxy/tokenization-provider-recommendations"
    }
}
