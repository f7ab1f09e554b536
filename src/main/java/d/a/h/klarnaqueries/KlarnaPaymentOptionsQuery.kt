/*
 * GraphQL request, with no variables, for the current customer's checkout payment options. It
 * reads the Klarna fields through a fragment: session id, client token, payment method category,
 * default billing address, authorization token and the finalization and reauthorization flags.
 */
package d.a.h.klarnaqueries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class KlarnaPaymentOptionsQuery : GraphQlRequest, Serializable {

    /**
     * The fragment applies only to options of type Klarna_Payment_Option, so other option types
     * yield none of its fields. The alias paymentOptions renames paymentOptionsFromPlatform in the
     * response.
     */
    override val query: String
        get() =
        """ 
    query getKlarnaAvailablePaymentOptions {
        me {
            customer {
                checkout {
                    paymentOptions: paymentOptionsFromPlatform {
                        ...klarnaPaymentOption
                    }
                }
            }
        }
    }

    fragment klarnaPaymentOption on Klarna_Payment_Option {
        __typename
        id
        paymentMethodId
        name
        clientToken
        sessionId
        paymentMethodCategory
        defaultBillingAddress {
            __typename
            firstName
            lastName
            address1
            address2
            city
            postalCode
            phone
            email
            state {
                __typename
                shortName
            }
            country {
                __typename
                shortName
            }
        }
        authorizationToken
        requiresFinalization
        requiresReauthorization
    }

        """.trimIndent()

    /**
     * Fixed hash string returned with this query.
     */
    override val hash: String
        get() = "bc5410b755b00b8110adf434082f917d"
}
