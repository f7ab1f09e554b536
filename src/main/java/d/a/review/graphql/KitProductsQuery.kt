/*
 * Describes a GraphQL request that reports is_kit for a product and, through an inline fragment on
 * Kit_Product_Type, its children's sku, name and image id.
 */
package d.a.review.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class KitProductsQuery(
    private var sku: String
) : GraphQlRequest, Serializable {

  override val query: String get() =
    "query KitProducts(\$sku: String!) {\n" +
    "  product(sku: \$sku) {\n" +
    "    is_kit\n" +
    "    ... on Kit_Product_Type {\n" +
    "      children {\n" +
    "        sku\n" +
    "        name\n" +
    "        selected_image_id\n" +
    "      }\n" +
    "    }\n" +
    "  }\n" +
    "}"

  override val hash: String get() = "faf1e8fed1d617ced533d5ca5d206acd"

}
