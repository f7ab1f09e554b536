/*
 * GraphQL mutation that selects a standard payment option for the checkout orders. It returns the
 * chosen payment method's id and name, or a list of errors with message and field.
 */
package d.a.h.klarnaqueries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class SelectStandardPaymentOptionMutation(
    private var standardPaymentOption: Any?,
) : GraphQlRequest, Serializable {

    override val query: String get() =
        """
    mutation selectStandardPaymentOption(
        ${"$"}standardPaymentOption: StandardPaymentOptionInput
    ) {
        customer {
            checkout {
                checkoutOrders {
                    selectStandardPaymentOption(input: ${"$"}standardPaymentOption) {
                        data {
                            paymentMethodId
                            name
                        }
                        errors {
                            message
                            field
                        }
                    }
                }
            }
        }
    }


        """.trimIndent()

    /**
     * Fixed hash string returned with this mutation.
     */
    override val hash get() = "f22d4bea949489e164bd829e28c37a48"
}
