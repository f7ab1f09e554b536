/*
 * Describes a GraphQL request for a product's name and its review bubble filters, each with an id,
 * adjective, aspect and occurrence count.
 */
package d.a.review.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class ReviewBubbleFilterQuery(
    private var sku: String
) : GraphQlRequest, Serializable {

  /**
   * customer_reviews is aliased to customerReviews and its sort order fixed to RELEVANCE in the
   * text, so only sku varies.
   */
  override val query: String get() =
    "query ReviewBubbleFilterQuery(\$sku: String!) {\n" +
    "    product(sku: \$sku) {\n" +
    "        name\n" +
    "        customerReviews: customer_reviews(sort_order: RELEVANCE) {\n" +
    "            bubble_filters {\n" +
    "                id\n" +
    "                adjective\n" +
    "                aspect\n" +
    "                sku\n" +
    "                occurrences\n" +
    "                reviewPreviewId\n" +
    "            }\n" +
    "        }\n" +
    "    }\n" +
    "}\n"

  override val hash: String get() = "89a634ee424d3685c96cf44deaffa39e"

}
