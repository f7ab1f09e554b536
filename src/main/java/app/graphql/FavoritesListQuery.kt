/*
 * Defines a GraphQL query that fetches the favorite entries saved under the given SKUs, returning
 * each entry's item id, object key and owning list.
 */
package app.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class FavoritesListQuery(private var sku: List<String>) : GraphQlRequest, Serializable {
    override val hash: String get() = "cf91217d3de62f57c4cad16ffaf03bb4"

    /**
     * The inline fragments pick fields by entry type. Product entries give selected option ids,
     * and kit entries give their option ids plus each kit child's SKU and selected option ids.
     */
    override val query: String get() = """
    query getFavoritesList(${'$'}sku: [String]!) {
        favoriteBoardsItems: favoriteHearts(object_keys: ${'$'}sku) {
            id
            itemId
            objectKey
            list {
                listId
                id
            }
            ... on FavoritesProductItem {
                optionIds: selected_option_ids
            }

            ... on FavoritesKitItem {
                option_id_array: option_ids
                kitChildren: kit_items {
                    sku: objectKey
                    optionIds: selected_option_ids
                }
            }

        }
    }""".trimIndent()
}
