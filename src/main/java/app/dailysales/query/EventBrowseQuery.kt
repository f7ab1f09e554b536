/*
 * Supplies the query text and a fixed hash for a serializable GraphQL request. The request asks
 * for an event's bundled pricing promotion, keyed by an eventInput variable.
 */
package app.dailysales.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class EventBrowseQuery(
    private var eventInput: Any?
) : GraphQlRequest, Serializable {
    /**
     * ${"$"} emits a literal dollar sign so that the GraphQL variable is not read as a Kotlin
     * template, and trimMargin strips everything up to each | marker.
     */
    override val query: String
        get() = """
              |query eventBrowseQuery(${"$"}eventInput: eventInput) {
              |  event(eventInput: ${"$"}eventInput) {
              |    bundledPricingPromotion {
              |        quantity
              |        quantityApplied
              |        qualifyingBasketSkus {
              |            sku
              |        }
              |        promotionValue
              |        dollarMinAmount
              |        dollarApplied
              |        showOrnamentShop
              |        showDollarThreshold
              |        showBuyXForY
              |        buyXforYMessage
              |    }
              |  }
              |}
              |""".trimMargin()
    /**
     * A getter that returns one constant string, which depends neither on eventInput nor on the
     * query text.
     */
    override val hash: String
        get() = "776f02383e2e5c39c45722741c8704aa"
}
