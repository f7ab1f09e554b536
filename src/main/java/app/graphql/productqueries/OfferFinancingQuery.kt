/*
 * Supplies a GraphQL request for the financing offers of one product at a given sale price. The
 * sku and salePrice stay on the instance, and the query text only declares them as variables.
 */
package app.graphql.productqueries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class OfferFinancingQuery(private var sku: String,
                          private var salePrice: Float) : GraphQlRequest, Serializable {
    override val query: String get() {

        // A dollar followed by ${"sku: String!"} renders as $sku: String!, so the header reads
        // offer($sku: String!, $salePrice: Float!) and both variables are required. Only entries
        // of type plcc_message get fields beyond __typename.
        return """query offer($${"sku: String!"}, $${"salePrice: Float!"}) {
    product(sku: ${'$'}sku) {
         financing_offers(sale_price: ${'$'}salePrice) {
             __typename
             ...on plcc_message {
                 message
                 link_text
                 click_location
                 disclosures {
                     id
                     footnote
                     secondary_attribute
                 },
                 url
             }
         }
     }
 }
"""
    }

    override val hash: String get() {
        return "d4bd71f558bd2c2ded4aaa78937224b7"
    }
}
