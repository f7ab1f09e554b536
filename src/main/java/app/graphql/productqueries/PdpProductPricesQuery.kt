/*
 * Supplies a GraphQL request that resolves a product under a chosen option configuration and asks
 * which kinds of price display apply to it.
 */
package app.graphql.productqueries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class PdpProductPricesQuery(private var sku: String,
                            private var selectedOptionIds: List<Int>) : GraphQlRequest, Serializable {
    override val query: String get() {

        // prices selects only __typename, so the response names the concrete type of each returned
        // entry for the four allowed display types and carries no amounts. $selectedOptionIds is
        // an optional list whose entries may also be null.
        return """query PDPProductPricesQuery(${'$'}sku: String!, ${'$'}selectedOptionIds: [Int]) {
  product(sku: ${'$'}sku, configuration: {options: ${'$'}selectedOptionIds}) {
	prices(allowedDisplayTypes: [DEFAULT, PRICE_PER_ITEM, PRICE_PER_AREA_UNIT, PREVIOUS]) {
	  __typename
	}
  }
}
"""
    }

    override val hash: String get() {
        return "d2aa269e3c2dcbd0f951f7d6c6751416"
    }
}
