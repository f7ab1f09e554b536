/*
 * Describes a GraphQL request for one page of a product's reviews that have photos, exposing fixed
 * query text and hash through GraphQlRequest.
 */
package d.a.review.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class CustomerPhotoCarouselQuery(
    private var sku: String,
    private var page: Int
) : GraphQlRequest, Serializable {

  /**
   * Getter without a backing field, so the text is rebuilt on each read; the "\$" escapes keep
   * $sku and $page literal rather than Kotlin string templates.
   */
  override val query: String get() =
    "query CustomerPhotoCarousel(\$sku: String!, \$page: Int!) {\n" +
    "    product(sku: \$sku) {\n" +
    "        customer_reviews(page: \$page, has_photos: true) {\n" +
    "            rating_count\n" +
    "            reviews {\n" +
    "                review_id\n" +
    "                rating\n" +
    "                date\n" +
    "                reviewer_name\n" +
    "                reviewer_location\n" +
    "                product_comments\n" +
    "                has_customer_photos\n" +
    "                customer_photos {\n" +
    "                    src\n" +
    "                    ire_id\n" +
    "                }\n" +
    "            }\n" +
    "        }\n" +
    "    }\n" +
    "}\n"

  override val hash: String get() = "3540da8bc3fc782d9a207e2260e257a5"

}
