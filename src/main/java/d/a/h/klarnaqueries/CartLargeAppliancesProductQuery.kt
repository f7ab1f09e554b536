/*
 * GraphQL request for a product under a chosen option configuration. It returns the name,
 * manufacturer short name, option categories, selected image id and build-your-order title.
 */
package d.a.h.klarnaqueries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class CartLargeAppliancesProductQuery(
    private var sku: String,
    private var wfProductOptions: List<Int>,
) : GraphQlRequest, Serializable {

    /**
     * A getter, so the text is rebuilt on each access. The wfProductOptions variable feeds the
     * configuration's options list, and ${"$"} keeps the dollar signs literal.
     */
    override val query: String get() =
        """ 
    query CartLargeAppliancesProductQuery(${"$"}sku: String!, ${"$"}wfProductOptions: [Int]) {
      product(sku: ${"$"}sku, configuration: {options: ${"$"}wfProductOptions}) {
        name
        manufacturer {
          shortName
        }
        options {
          optionCategories {
            options {
              id
              name
            }
          }
        }
        selected_image_id
        build_your_order_section {
          build_your_order_title
        }
      }
    }

        """.trimIndent()

    override val hash: String get() = "a585d5c78da1cd51eb3640699a6ca157"
}
