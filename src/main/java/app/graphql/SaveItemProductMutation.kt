/*
 * Defines a GraphQL mutation that adds a product item to a list from a ProductCreateItemInput
 * value, returning the new item's id, list id, SKU and option ids.
 */
package app.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class SaveItemProductMutation(private var input: Any) : GraphQlRequest, Serializable {

    override val hash get() = "39ae3d1d2e22eb528b1f8d166f6b19a8"

    override val query: String get() = """
        mutation saveItemProduct(${'$'}input: ProductCreateItemInput!) {
            createItem {
                product(input: ${'$'}input) {
                    id
                    listID
                    SKU
                    optionIDs
                }
            }
        }
    """.trimIndent()
}
