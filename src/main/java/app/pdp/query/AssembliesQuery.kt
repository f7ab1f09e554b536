/*
 * Builds the GraphQL request for a product's assembly services and exposes the query text and a
 * fixed hash through GraphQlRequest. The query asks for services from the two listed providers
 * under the alias assembly_services. It uses one inline fragment per provider type, because each
 * type has its own fields, such as service_type or service_code.
 */
package app.pdp.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * GraphQL request to fetch assembly service information.
 */
class AssembliesQuery(
    private val sku: String,
    private val selectedOptionIds: List<Int>
) : GraphQlRequest, Serializable {
    /**
     * ${'$'} produces a literal dollar sign, so $sku and $selectedOptionIds stay GraphQL variables
     * and the text is the same for every instance.
     */
    override val query: String
        get() = """
            query Assemblies(${'$'}sku: String!, ${'$'}selectedOptionIds: [Int]!) {
                product(sku: ${'$'}sku, selected_option_ids: ${'$'}selectedOptionIds) {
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
                        }
                    }
                }
            }
        """.trimIndent()

    /**
     * The same constant comes back on every read, whatever sku or option ids the instance holds.
     */
    override val hash: String
        get() = "231302fa7f95083ef7d31b8b5d7a7e96"
}
