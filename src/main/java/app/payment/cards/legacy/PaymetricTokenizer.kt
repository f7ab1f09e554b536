/*
 * Tokenizes a credit card through Paymetric in two chained network calls. First it fetches
 * authentication details for the secure domain and the transaction id. Then it posts a form built
 * from those details and the card fields to the returned intercept URL. The resulting Single emits
 * the authentication details, not the tokenize response, and an error from either call ends the
 * chain. The class and tokenize are open so they can be overridden.
 */
package app.payment.cards.legacy

import app.checkout.request.PaymetricAuthRequest
import app.checkout.request.TokenizeCreditCardRequest
import app.di.providers.CollectionUtils
import app.network.NetworkConfig
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFPaymetricAuthenticationDetails
import com.eldaza.models.retrofit.networkcalls.BasketRequests
import io.reactivex.Single
import payments.creditcard.CreditCard

internal open class PaymetricTokenizer(
    private val trackingInfo: TransactionToken,
    private val basketRequests: BasketRequests,
    private val networkConfig: NetworkConfig
) {
    // Fetches Paymetric credentials, tokenizes the card with them and emits the credentials
    open fun tokenize(
        creditCard: CreditCard
    ): Single<WFPaymetricAuthenticationDetails> {
        // map unwraps the response envelope to its WFPaymetricAuthenticationDetails payload, which
        // the next step needs for the access token, merchant GUID and intercept URL.
        val authenticationDetails = basketRequests
            .getPaymetricAuthentication(
                PaymetricAuthRequest(networkConfig.secureDomain).url,
                trackingInfo.transactionId
            )
            .map { response -> response.response }
        val tokenizedDetails = authenticationDetails
            .flatMap { paymetricTokenizationDetails ->
                val request = buildXiInterceptRequest(creditCard, paymetricTokenizationDetails)
                basketRequests
                    .tokenizeCreditCard(request.url(), request.formDataMap, trackingInfo.transactionId)
                    .flatMap { Single.just(paymetricTokenizationDetails) }
            }
        return tokenizedDetails
    }

    private fun buildXiInterceptRequest(
        creditCard: CreditCard,
        paymetricTokenizationDetails: WFPaymetricAuthenticationDetails
    ): TokenizeCreditCardRequest {
        val builder = TokenizeCreditCardRequest.Builder()
        builder.setAccessToken(paymetricTokenizationDetails.accessToken)
        builder.setMerchantGuid(paymetricTokenizationDetails.merchantGuid)
        builder.setXiInterceptUrl(paymetricTokenizationDetails.xiInterceptUrl)
        builder.setCardNumber(creditCard.creditCardNumber)
        val securityCode = creditCard.securityCode
        // Optional fields are set only when non-null and non-empty, so a blank CVV, expiry or name
        // is left out of the request.
        if (securityCode != null && securityCode.length > 0) {
            builder.setSecurityCode(securityCode)
        }
        // Month comes from index 0 and year from index 1 of expirationParts.
        val expMonth = creditCard.expirationParts?.let { CollectionUtils.getOrNull(it, 0) }
        val expYear = creditCard.expirationParts?.let { CollectionUtils.getOrNull(it, 1) }
        // Both parts must be non-null and non-empty; if only a month is present, neither part is
        // set.
        if (expMonth != null && expYear != null && expMonth.length > 0 && expYear.length > 0) {
            builder.setExpMonth(expMonth)
            builder.setExpYear(expYear)
        }
        val cardHolderName = creditCard.cardHolderName
        if (cardHolderName != null && cardHolderName.length > 0) {
            builder.setCardHolderName(cardHolderName)
        }
        return builder.build()
    }
}
