/*
 * GraphQL request for a product's confidence value props, looked up by sku, paired with a fixed
 * hash string.
 */
package pdp.whatweoffer.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class WhatWeOfferQuery(private var sku: String) : GraphQlRequest, Serializable {
  /**
   * ${'$'} writes a literal dollar sign, so $sku stays a GraphQL variable; the sku field is not
   * inserted into the text, and a trailing newline follows the trimmed query.
   */
  override val query: String get() {
    return """
    query WhatWeOfferQuery(${'$'}sku: String!) {
        product(sku: ${'$'}sku) {
            confidenceValueProps {
                valueProps {
                    type
                    primaryText
                    secondaryText
                    image {
                        id
                    }
                }
            }
        }
    }
    """.trimIndent() + "\n"
  }

  override val hash: String get() {
    return "84882e626c1e7c8028b898bdfb9abda6"
  }
}
