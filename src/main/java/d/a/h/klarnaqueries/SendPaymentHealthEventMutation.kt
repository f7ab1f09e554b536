/*
 * GraphQL mutation that sends one payment health event for the checkout orders, passing an untyped
 * input as the PaymentsHealthInput variable.
 */
package d.a.h.klarnaqueries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class SendPaymentHealthEventMutation(
    private var input: Any?,
) : GraphQlRequest, Serializable {

    override val query: String
        get() =
        """
    mutation SendPaymentHealthEvent(${"$"}input: PaymentsHealthInput) {
        customer {
            checkout {
                checkoutOrders {
                    sendPaymentHealthEvent(input: ${"$"}input)
                }
            }
        }
    }

        """.trimIndent()

    override val hash: String
        get() = "33d23c22a07a9b64fe8ab3e0c76e9b12"
}
