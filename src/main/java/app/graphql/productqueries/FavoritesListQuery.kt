/*
 * Holds a GraphQL query that looks up favorite entries for a list of object keys. It returns each
 * entry's ids and list membership, with option ids shaped by whether the entry is a single product
 * or a kit.
 */
package app.graphql.productqueries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class FavoritesListQuery(
        private var sku: List<String>) : GraphQlRequest, Serializable {
    /**
     * The variable is a required list whose elements may be null. Kit entries return option_ids as
     * option_id_array, and each kit child returns its objectKey aliased to sku.
     */
    override val query: String get() = "query getFavoritesList(\$sku: [String]!) {\n" +
            "    favoriteBoardsItems: favoriteHearts(object_keys: \$sku) {\n" +
            "        id\n" +
            "        itemId\n" +
            "        objectKey\n" +
            "        list {\n" +
            "            listId\n" +
            "            id\n" +
            "        }\n" +
            "        ... on FavoritesProductItem {\n" +
            "            optionIds: selected_option_ids\n" +
            "        }\n" +
            "\n" +
            "        ... on FavoritesKitItem {\n" +
            "            option_id_array: option_ids\n" +
            "            kitChildren: kit_items {\n" +
            "                sku: objectKey\n" +
            "                optionIds: selected_option_ids\n" +
            "            }\n" +
            "        }\n" +
            "\n" +
            "    }\n" +
            "}"
    override val hash: String get() = "cf91217d3de62f57c4cad16ffaf03bb4"
}
