/*
 * Selects a saved credit card through a secure GraphQL mutation and returns its card data wrapped
 * in a CardPaymentTokenDataModel. The input is wrapped in SelectSavedCreditCardMutation and
 * executed through the client, and the response is then mapped in two steps.
 */
package app.payment.card

import app.payment.SecureGraphqlClient
import app.payment.graphql.SelectSavedCreditCardMutation
import app.payment.onboarding.PaymentToken.CardPaymentTokenDataModel
import io.reactivex.Single

open class SavedCardQueryRepository(
    private val executeSecureGraphQLRequest: SecureGraphqlClient
) {

    open fun fetchSavedCards(input: CreditCardInput): Single<CardPaymentTokenDataModel> =
        SelectSavedCreditCardMutation(input)
            .run {
                executeSecureGraphQLRequest
                    .executeQuery(this)
                    .map { response ->
                        response.data
                            ?.customer
                            ?.checkout
                            ?.checkoutOrders
                            ?.selectSavedCreditCard
                            ?.cardData
                    }
                    .map { paymentOptionsFromPlatform ->
                        CardPaymentTokenDataModel(paymentOptionsFromPlatform)
                    }
            }

    /**
     * Parameters for the mutation; the expiry month and year are integers and billingAddressId is
     * a Long.
     */
    data class CreditCardInput(
        val name: String,
        val token: String,
        val holderName: String,
        val expirationMonth: Int,
        val expirationYear: Int,
        val billingAddressId: Long
    )
}
