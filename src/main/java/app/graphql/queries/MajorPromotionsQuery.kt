/*
 * Requests the product list of a major promotion's current version for a page number and promo
 * alias. The two nullable fields match the query's optional variables, and `hash` is a fixed
 * string.
 */
package app.graphql.queries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class MajorPromotionsQuery : GraphQlRequest, Serializable {

    private var pageNumber: Int?
    private var promoAlias: String?

    constructor(
        pageNumber: Int?,
        promoAlias: String?
    ) {
        this.pageNumber = pageNumber
        this.promoAlias = promoAlias
    }

    /**
     * The alias makes the response key currentVersion rather than current_version.
     */
    override val query: String
        get() = """query MajorPromotions(${'$'}pageNumber: Int, ${'$'}promoAlias: String) {
  major_promotions(page_number: ${'$'}pageNumber, promoAlias: ${'$'}promoAlias) {
    currentVersion: current_version {
      productList {
        sku
        name
        leadImage {
          url
        }
        unitPrice {
          customerPrice
        }
      }
    }
  }
}
"""

    override val hash: String
        get() = "06148bb6483a27c477c5c136485029ef"
}
