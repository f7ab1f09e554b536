/*
 * Carries a GraphQL mutation that selects an already saved credit card for checkout. It takes an
 * EditCreditCardInput variable and returns the card's token, holder name, last four digits and any
 * field errors.
 */
package app.payment.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class SelectSavedCreditCardMutation(savedCard: Any?) : GraphQlRequest, Serializable {
    private var savedCard: Any? = null

    init {
        this.savedCard = savedCard
    }

    /**
     * Unlike the add-and-select query, this response leaves out the payment method name and the
     * billing address.
     */
    override val query: String
        get() = "mutation selectSavedCreditCard(\$savedCard: EditCreditCardInput) {\n    customer {\n      checkout {\n        checkoutOrders {\n          selectSavedCreditCard(input: \$savedCard)  {\n            data {\n              ... on Saved_Credit_Card_Payment_Option {\n                typeId\n                holderName\n                token\n                last4\n                isRevalidationRequired\n              }\n            }\n            errors {\n              message\n              field\n            }\n          }\n        }\n      }\n    }\n  }"

    override val hash: String
        get() = "0ed82893512f9a5a9b9b34e62c6a619e"
}
