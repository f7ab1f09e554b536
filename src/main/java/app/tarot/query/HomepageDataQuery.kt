/*
 * Defines the basket dropdown query and its hash as a Serializable GraphQlRequest, which
 * HomepageItemsInCartGetter builds.
 */
package app.tarot.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

internal class HomepageDataQuery(private var shouldSkipGiftcards: Boolean) : GraphQlRequest, Serializable {
    /**
     * The flag feeds only firstItem's argument, so items_count and total_cost_string are requested
     * whatever its value.
     */
    override val query: String get() = """
        query fetchHomepageData(${'$'}shouldSkipGiftcards: Boolean!) {
          purchase {
            customer {
              basketDropdown {
                firstItem(shouldSkipGiftcards: ${'$'}shouldSkipGiftcards) {
                  item_price
                  image {
                    url
                    image_resource_id
                  }
                }
                items_count
                total_cost_string
              }
            }
          }
        }
    """.trimIndent() + "\n"
    override val hash: String get() = "0cc13ef9d97dc0c8f06de01c655f1dff"
}
