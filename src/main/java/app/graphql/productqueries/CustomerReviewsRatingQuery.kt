/*
 * Holds a GraphQL query that, given a product sku, fetches only its review summary (reviewed sku,
 * average rating and rating count), plus a constant hash.
 */
package app.graphql.productqueries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class CustomerReviewsRatingQuery( private var sku: String) : GraphQlRequest, Serializable {
    override val query: String get() = "query CustomerReviewsRating(\$sku: String!) {\n" +
            "    product(sku: \$sku) {\n" +
            "        customer_reviews {\n" +
            "            sku\n" +
            "            average_rating_value\n" +
            "            rating_count\n" +
            "        }\n" +
            "    }\n" +
            "}\n"
    override val hash: String get() = "d2fd6dcc4a3eb41e6cae2b938f85d09e"
}
