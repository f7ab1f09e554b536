/*
 * Describes a GraphQL request for one sorted page of a product's reviews narrowed by free-text
 * search and by a list of bubble ids; unlike CustomerReviewsQuery it asks for no average,
 * histogram or headline, and photos carry only src.
 */
package d.a.review.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * filter_bubble_ids is List<Any> here but declared [Int!] in the text: the list itself may be null
 * while its items may not, unlike every other variable in this query, which is non-null.
 */
class CustomerReviewsSearchQuery(
    private var sku: String,
    private var sort_order: Any,
    private var page: Int,
    private var search_query: String,
    private var filter_bubble_ids: List<Any>
) : GraphQlRequest, Serializable {

  override val query: String get() =
    "query CustomerReviewsSearch(\$sku: String!, \$sort_order: Reviews_sort_order_enum!," +
    " \$page: Int!, \$search_query: String!, \$filter_bubble_ids: [Int!]) {\n" +
    "    product(sku: \$sku) {\n" +
    "        customer_reviews(sort_order: \$sort_order, page: \$page," +
    " search_query: \$search_query,  filter_bubble_ids: \$filter_bubble_ids) {\n" +
    "            sku\n" +
    "            rating_count\n" +
    "            reviews {\n" +
    "                is_kit_child\n" +
    "                review_id\n" +
    "                rating\n" +
    "                date\n" +
    "                has_verified_buyer_status\n" +
    "                reviewer_name\n" +
    "                reviewer_location\n" +
    "                product_comments\n" +
    "                has_customer_photos\n" +
    "                language_code\n" +
    "                review_helpful\n" +
    "                reviewer_badge_id\n" +
    "                reviewer_badge_text\n" +
    "                customer_photos {\n" +
    "                    src\n" +
    "                }\n" +
    "            }\n" +
    "        }\n" +
    "    }\n" +
    "}\n"

  override val hash: String get() = "f26dd7df142b726161b2cb7678236294"

}
