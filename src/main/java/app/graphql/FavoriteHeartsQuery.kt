/*
 * Defines a GraphQL query that finds which lists already hold given products. For each product it
 * returns the SKU, option ids, exact matches and partial matches.
 */
package app.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class FavoriteHeartsQuery(private var productItems: List<Any>) : GraphQlRequest, Serializable {
    override val hash get() = "5f6d7761a9b9e87f3ff048fe11752d44"
    /**
     * The selected fields come from the productItemFields fragment that follows the operation in
     * the same string.
     */
    override val query get() = """
    query getFavoriteHeartsV2(${'$'}productItems: [ProductItemSearchInput!]) {
        items {
            productItems(input: ${'$'}productItems) {
                ... productItemFields
            }
        }
    }
    fragment productItemFields on ProductItemSearchResult {
        matches {
            itemID
            listID
        }
        SKU
        optionIDs
        partialMatches {
            itemID
            listID
            optionIDs
        }
    }

""".trimIndent()
}
