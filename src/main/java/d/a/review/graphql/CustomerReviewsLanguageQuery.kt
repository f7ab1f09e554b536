/*
 * Describes a GraphQL request that fetches only review ids and their comment translations for one
 * page of a product's reviews, filtered by rating.
 */
package d.a.review.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * sort_order is typed Any here but declared Reviews_sort_order_enum! in the query text, and star
 * is passed as filter_rating.
 */
class CustomerReviewsLanguageQuery(
    private var sku: String,
    private var sort_order: Any,
    private var star: String,
    private var page: Int,
    private var language_code: String
) : GraphQlRequest, Serializable {

  override val query: String get() =
    "query CustomerReviews(\$sku: String!, \$sort_order: Reviews_sort_order_enum!," +
    " \$star: String!, \$page: Int!, \$language_code: String!) {\n" +
    "    product(sku: \$sku) {\n" +
    "        customer_reviews(sort_order: \$sort_order, filter_rating: \$star, page: \$page) {\n" +
    "            reviews {\n" +
    "                review_id\n" +
    "                product_comments_translation(language_code: \$language_code)\n" +
    "            }\n" +
    "        }\n" +
    "    }\n" +
    "}\n"

  override val hash: String get() = "a010c7962d178cb0217262d6c6d429b4"

}
