/*
 * Carries a GraphQL mutation that adds a new credit card and selects it for checkout. It takes the
 * card input as the newCreditCardOption variable and asks for the saved card's token, last four
 * digits, payment method name, billing address and any field errors.
 */
package app.payment.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class AddAndSelectCreditCardMutation(newCreditCardOption: Any?) : GraphQlRequest, Serializable {
    private var newCreditCardOption: Any? = null

    init {
        this.newCreditCardOption = newCreditCardOption
    }

    /**
     * The dollar sign is escaped so Kotlin keeps $newCreditCardOption as literal GraphQL variable
     * syntax instead of treating it as a string template.
     */
    override val query: String
        get() = "mutation addAndSelectCreditCard(\$newCreditCardOption: NewCreditCardInput) {\n    customer {\n      checkout {\n        checkoutOrders {\n          addAndSelectCreditCard(input: \$newCreditCardOption) {\n            data {\n              ... on Saved_Credit_Card_Payment_Option {\n                typeId\n                holderName\n                token\n                last4\n                isRevalidationRequired\n                paymentMethodName\n                billingAddress: billingAddress {\n                  fullName\n                  address1\n                  address2\n                }\n              }\n            }\n            errors {\n              message\n              field\n            }\n          }\n        }\n      }\n    }\n  }"

    override val hash: String
        get() = "831088c597502576fc06653c92b3aac7"
}
