/*
 * Sends the add-and-select-card mutation through the secure GraphQL client and wraps the reply's
 * card data in a card payment token model. The mutation input is one of two tokenization methods;
 * both hold an access token and a billing address id, and the Paymetric one also carries a
 * merchant guid.
 */
package app.payments.creditcard.options

import app.payment.SecureGraphqlClient
import app.payment.graphql.AddAndSelectCreditCardMutation
import app.payment.onboarding.PaymentToken
import io.reactivex.Single

open class CreditCardTokenDataSource(
    private val executeSecureGraphQLRequest: SecureGraphqlClient
) {

    /**
     * Safe calls walk the reply through customer, checkout, checkout orders and
     * addAndSelectCreditCard to reach cardData, so a missing level at any depth makes the
     * extracted value null.
     */
    open fun fetchPaymentOptions(input: CreditCardTokenizationMethod): Single<PaymentToken.CardPaymentTokenDataModel> {
        return executeSecureGraphQLRequest
            .executeQuery(AddAndSelectCreditCardMutation(input))
            .map { response ->
                response.data
                    ?.customer
                    ?.checkout
                    ?.checkoutOrders
                    ?.addAndSelectCreditCard
                    ?.cardData
            }
            .map { paymentOptionsFromPlatform ->
                PaymentToken.CardPaymentTokenDataModel(paymentOptionsFromPlatform)
            }
    }

    /**
     * Being sealed, the set of tokenization methods is fixed to the two nested data classes below.
     */
    sealed class CreditCardTokenizationMethod {
        data class PaymetricTokenizationMethod(
            val accessToken: String,
            val billingAddressId: Long,
            val merchantGuid: String
        ) : CreditCardTokenizationMethod() {
            /**
             * Declared in the class body rather than the constructor, so name takes no part in the
             * generated equals, hashCode or copy.
             */
            private val name: String = NEW_CARD_NAME_PAYMETRIC

            /**
             * Replaces the data-class default so the text names the provider and lists only the
             * constructor values, leaving out name.
             */
            override fun toString(): String {
                return "Paymetric(accessToken=$accessToken, billingAddressId=$billingAddressId, merchantGuid=$merchantGuid)"
            }
        }

        data class StripeTokenizationMethod(
            val accessToken: String,
            val billingAddressId: Long
        ) : CreditCardTokenizationMethod() {
            /**
             * As with the Paymetric class, this body property is outside equals, hashCode and
             * copy.
             */
            private val name: String = NEW_CARD_NAME_STRIPE

            override fun toString(): String {
                return "Stripe(accessToken=$accessToken, billingAddressId=$billingAddressId)"
            }
        }
        /**
         * Private to the companion, so only code inside this sealed class can reach these names.
         */
        private companion object {
            @Deprecated("CreditCard Names meant to prevent an accidental backend tokenizer tracking breakage") const val NEW_CARD_NAME_STRIPE = "New Credit Card - Stripe"
            @Deprecated("CreditCard Names meant to prevent an accidental backend tokenizer tracking breakage") const val NEW_CARD_NAME_PAYMETRIC = "New Credit Card - Paymetric"
        }
    }
}
