/*
 * Carries the GraphQL query that looks up favorite entries for a list of SKUs, together with that
 * list. hash returns the same literal that HeartBoardsItemsRepository sends.
 */
package app.stl.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

@Suppress("ClassName", "FunctionName")
class FavoritesListQuery(
  private var sku: List<String>
) : GraphQlRequest, Serializable {
  override val hash: String get() {
    return "cf91217d3de62f57c4cad16ffaf03bb4"
  }
  /**
   * favoriteHearts is aliased to favoriteBoardsItems and filtered by object_keys. Fragments add
   * fields by item type: product items get selected_option_ids as optionIds, and kit items get
   * option_ids as option_id_array plus kit_items as kitChildren, each with its own SKU and
   * selected options.
   */
  override val query: String
      get() {
          return "query getFavoritesList(\$sku: [String]!) {\n" +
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
      }
}
