/*
 * Carries the GraphQL query for one product by SKU and selected option ids, together with those
 * values. It returns the product's name, images and prices, plus up to six also-viewed products
 * with their ratings.
 */
package app.stl.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * sku maps to a required String! variable. selected_option_ids maps to [Int] with no !, so the
 * query accepts a missing list, though this constructor requires a non-null one.
 */
@Suppress("ClassName", "FunctionName")
class ProductDetailQuery(
  private var sku: String,
  private var selected_option_ids: List<Int>
) : GraphQlRequest, Serializable {
  override val hash: String get() {
    return "0537b9b7d8b872d7bcefe474885fb0ee"
  }
  /**
   * Also-viewed products return only customerPrice, while the main product returns both listPrice
   * and customerPrice.
   */
  override val query: String
      get() {
          return "query productQuery(\$sku:String!, \$selected_option_ids: [Int]) {\n" +
            "  product(sku: \$sku, selected_option_ids: \$selected_option_ids) {\n" +
            "    sku\n" +
            "    name\n" +
            "    leadImage {\n" +
            "      id\n" +
            "    }\n" +
            "    imageTray {\n" +
            "      id\n" +
            "    }\n" +
            "    unitPrice {\n" +
            "      listPrice\n" +
            "      customerPrice\n" +
            "    }\n" +
            "    customers_also_viewed(first: 6) {\n" +
            "      products {\n" +
            "        sku\n" +
            "        leadImage {\n" +
            "          id\n" +
            "        }\n" +
            "        name\n" +
            "        unitPrice {\n" +
            "          customerPrice\n" +
            "        }\n" +
            "        average_overall_rating\n" +
            "        num_star_ratings\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n"
      }
}
