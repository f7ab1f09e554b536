/*
 * Builds a GraphQL request for favorite entries keyed by a required list of SKU strings, declared
 * as the $sku variable. The constructor holds the SKU list, and the class is Serializable so the
 * request can be carried as a whole.
 */
package app.recentlyviewed.favorites

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * Graph Ql query to return list of favorited products.
 */
internal class FavoritesListQuery(private var sku: List<String>) : GraphQlRequest, Serializable {
    /**
     * Inline fragments pick fields by item type: product items return their selected option IDs,
     * and kit items return their option IDs plus each child's SKU and selected options. Aliases
     * rename fields in the response.
     */
    override val query: String
        get() = "query getFavoritesList(\$sku: [String]!) {\n" +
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

    /**
     * A fixed hash string returned with every request, whatever SKUs it holds.
     */
    override val hash: String
        get() = "cf91217d3de62f57c4cad16ffaf03bb4"

}
