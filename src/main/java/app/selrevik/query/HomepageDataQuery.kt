/*
 * Builds a GraphQL request for the customer's basket dropdown, asking for the first item's price
 * and image, the item count and the total cost string. The constructor flag matches the required
 * Boolean variable $shouldSkipGiftcards, which the query passes to the firstItem field.
 */
package app.selrevik.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class HomepageDataQuery(
    private var shouldSkipGiftcards: Boolean
): GraphQlRequest, Serializable {

    /**
     * Inside the raw string, ${'$'} produces a literal dollar sign, so the text holds
     * $shouldSkipGiftcards. trimIndent then removes the common leading indent.
     */
    override val query: String get() {
        return """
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
            
        """.trimIndent()
    }

    /**
     * Returns a fixed value as the hash. Editing the query text above does not change it.
     */
    override val hash: String get() {
        return "0cc13ef9d97dc0c8f06de01c655f1dff"
    }
}
