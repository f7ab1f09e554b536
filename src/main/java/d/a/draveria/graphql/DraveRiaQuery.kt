/*
 * Builds a GraphQL request that reads a product by SKU and selected option IDs and lists its
 * assembly services from two named providers. The query text is fixed; the constructor values are
 * kept only as private fields, and the text refers to them as the variables $sku and
 * $productOptions. Each provider branch is an inline fragment, so its fields come back only for
 * services of that type.
 */
package d.a.draveria.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class DraveRiaQuery(
        private var sku: String,
        private var productOptions: MutableList<Int>)
    : GraphQlRequest, Serializable {

    /**
     * Each ${'$'} template puts a literal dollar sign into the raw string, so GraphQL sees
     * variable names rather than Kotlin interpolation.
     */
    override val query
        get() =
            """query DraveRiaQuery(${'$'}sku: String!, ${'$'}productOptions: [Int]) {
    product(sku: ${'$'}sku configuration: {options: ${'$'}productOptions}) {
        name
        assembly_services: services(providers: [HANDY, ELDAZA_HOME_SERVICES]) {
            ... on handy_service {
                service_type
                price
                sku
                regular_sku
                selected_product_options {
                    option_id
                    name
                }
                service_provider {
                    id
                    name
                }
                service_class_content {
                    value_props
                }
            }
            ... on eldaza_home_services {
                sku
                regular_sku
                price
                service_code
                selected_product_options {
                    option_id
                    name
                }
                service_provider {
                    id
                    name
                }
                service_class_content {
                    value_props
                }
            }
        }
    }
}"""

    /**
     * Fixed value returned as the request hash; it is not computed from the query text, so editing
     * the text leaves it unchanged.
     */
    override val hash
        get() = "9ce8d7bce1e3eb411b6d9294f4ab3708"

}
