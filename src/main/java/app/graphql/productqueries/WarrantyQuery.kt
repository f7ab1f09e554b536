/*
 * Builds a GraphQL operation that, for a SKU and its selected option ids, asks for the product's
 * warranty services with their price, length, FAQ content and provider details.
 */
package app.graphql.productqueries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * selectedOptionIds maps to [Int]!, so the list itself is required, but GraphQL accepts null
 * elements in it and also accepts an empty list.
 */
class WarrantyQuery(
    private val sku: String,
    private val selectedOptionIds: List<Int>
) : GraphQlRequest, Serializable {

    override val hash: String get() = "a83b1f510e42c0939dd39fe14d017271"

    /**
     * Services are aliased to warranty_services, and only entries of type warranty select any
     * fields, so an entry of another type comes back as an empty object.
     */
    override val query: String get() =
        """query Warranty(${'$'}sku: String!, ${'$'}selectedOptionIds: [Int]!) {
    product(sku: ${'$'}sku, selected_option_ids: ${'$'}selectedOptionIds) {
        warranty_services: services (providers: [WARRANTY]) {
                ... on warranty {
                    name
                    sku
                    price
                    quantity
                    length
                    service_class_content {
                        value_props
                        faqs {
                            question
                            answer
                            bullets
                            interpolated_link_name
                            interpolated_link_text
                            interpolated_link_destination
                        }
                    }
                    service_provider {
                        id
                        name
                        image_id
                        description
                        description_subtext
                    }
                }
            }
    }
}"""

}
