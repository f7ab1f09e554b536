/*
 * Builds a GraphQL request for the warranty plans offered for a product SKU under a given set of
 * selected option IDs. Each plan's name, length, price, description, value props and provider
 * details are requested.
 */
package app.basket.query

import app.graphql.input.GraphQlRequest
import org.intellij.lang.annotations.Language
import java.io.Serializable

class WarrantyServicesQuery(private var sku: String, private var selectedOptionIds: List<Int>) : GraphQlRequest, Serializable {
    override val hash: String get() = "3cfe7ef0233b49a6e8c897c5e5eabadf"

    @get:Language("GraphQL")
    override val query: String get() =
            """query Warranty(${'$'}sku: String!, ${'$'}selectedOptionIds: [Int]!) {
    product(sku: ${'$'}sku, selected_option_ids: ${'$'}selectedOptionIds) {
        warranty_services: services(providers: [WARRANTY]) {
            ... on warranty {
                name
                sku
                quantity
                length
                price
                service_description
                service_class_content {
                    value_props
                }
                service_provider {
                    image_id
                    description
                    id
                    name
                }
            }
        }
    }
}"""
}
