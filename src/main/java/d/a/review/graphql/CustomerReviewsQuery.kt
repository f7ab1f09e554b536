/*
 * Describes the main GraphQL reviews request: one sorted, rating-filtered page of a product's
 * reviews with summary figures such as average, count and per-rating histogram, plus each review's
 * author, badge and photo fields.
 */
package d.a.review.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * Constructor order is sku, sort_order, page, star, whereas CustomerReviewsLanguageQuery takes
 * star before page, so positional calls are not interchangeable.
 */
class CustomerReviewsQuery(
    private var sku: String,
    private var sort_order: Any,
    private var page: Int,
    private var star: String
) : GraphQlRequest, Serializable {

  override val query: String get() =
    "query CustomerReviews(\$sku: String!, \$sort_order: Reviews_sort_order_enum!, \$page: Int!, \$star: String!) {\n" +
    "  product(sku: \$sku) {\n" +
    "    customer_reviews(sort_order: \$sort_order, page: \$page, filter_rating: \$star) {\n" +
    "      sku\n" +
    "      average_rating_value\n" +
    "      rating_count\n" +
    "      histogram_stats {\n" +
    "        rating\n" +
    "        count\n" +
    "      }\n" +
    "      reviews {\n" +
    "        is_kit_child\n" +
    "        review_id\n" +
    "        rating\n" +
    "        date\n" +
    "        has_verified_buyer_status\n" +
    "        reviewer_name\n" +
    "        reviewer_location\n" +
    "        headline\n" +
    "        product_comments\n" +
    "        has_customer_photos\n" +
    "        language_code\n" +
    "        review_helpful\n" +
    "        reviewer_badge_id\n" +
    "        reviewer_badge_text\n" +
    "        customer_photos {\n" +
    "          src\n" +
    "          ire_id\n" +
    "        }\n" +
    "      }\n" +
    "    }\n" +
    "  }\n" +
    "}\n"

  /**
   * A fixed value; nothing here derives it from the query, so editing the text leaves it
   * unchanged.
   */
  override val hash: String get() = "f995eccc413c421d2a867ca1b5c227b0"

}
