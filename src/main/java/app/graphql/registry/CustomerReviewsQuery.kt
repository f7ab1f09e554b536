/*
 * Builds a GraphQL request for a product's customer reviews by sku: the rating summary, a
 * per-rating histogram, and each review with its photos.
 */
package app.graphql.registry

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class CustomerReviewsQuery(private var sku: String) : GraphQlRequest, Serializable {

    /**
     * ${'$'} produces a literal dollar sign, and sku is the only variable and is required.
     */
    override val query: String get() = """query CustomerReviewsInfo(${'$'}sku: String!) {
  product(sku: ${'$'}sku) {
    customer_reviews {
      sku
      average_rating_value
      rating_count
      histogram_stats {
        rating
        count
      }
      reviews {
        is_kit_child
        review_id
        rating
        date
        has_verified_buyer_status
        reviewer_name
        reviewer_location
        product_comments
        has_customer_photos
        language_code
        reviewer_badge_id
        reviewer_badge_text
        customer_photos {
          src
        }
      }
    }
  }
}"""

    /**
     * Fixed literal, not derived from the query.
     */
    override val hash: String get() = "aca9716488a212f6672870acdc8588eb"
}
