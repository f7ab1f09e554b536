/*
 * Supplies a GraphQL mutation, returned through the query property, that sends one postal-code
 * update input and reads back the preferred destination's postalCode.
 */
package app.catalog.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * input is non-null, as the Update_Postal_Code_Input! variable requires.
 */
class UpdatePostalCodeMutation(
    private val input: Any,
) : GraphQlRequest, Serializable {
    override val query: String get() = """
        mutation updatePostalCode(${'$'}input: Update_Postal_Code_Input!) {
          customer {
            shippingPreferences {
              updatePostalCode(input: ${'$'}input) {
                preferredDestination {
                  postalCode
                }
              }
            }
          }
        }

    """.trimIndent()

    override val hash get() = "b9aa8ee61d42a86afb210c0fb61ef119"
}
