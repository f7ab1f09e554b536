/*
 * Builds a GraphQL request for the services offered with one configured product. It needs a
 * product sku, a list of option ids and a zipcode. The request exposes a fixed hash and query text
 * through GraphQlRequest, and it is Serializable so an instance can be stored or passed as
 * serialized data.
 */
package ge.services.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * The three constructor values match by name the query's three required variables: sku, options
 * and zipcode.
 */
class GeServicesQuery(private var sku: String,
						   private var options: List<Int>,
						   private var zipcode: String) : GraphQlRequest, Serializable {

	/**
	 * Returns the same constant string on every access.
	 */
	override val hash: String get() = "6396b19c7b42e887462ef1f051b80a81"

	/**
	 * ${'$'} puts a literal dollar sign into this raw string, where backslash escapes do not work.
	 * The inline fragments select different fields for each of the two service types, so one
	 * result list mixes entries of both types. Only the first fragment requests required_items and
	 * is_fixed_price.
	 */
	override val query: String get() = """query getGEServices(${'$'}sku: String!, ${'$'}options: [Int]!, ${'$'}zipcode: String!) {
    GEProductContainer: product(sku: ${'$'}sku, configuration: {options: ${'$'}options}) {
        sku
        services(providers: [GE, WARRANTY], zipcode: ${'$'}zipcode) {
            ... on ge_service {
                name
                sku
                price
                is_fixed_price
                service_provider {
                    id
                    name
                }
                child_services {
                    name
                    sku
                    price
                    is_fixed_price
                    service_provider {
                        id
                        name
                    }
                }
                required_items {
                    name
                    sku
                    price
                    is_fixed_price
                    child_services {
                        name
                        sku
                        price
                        is_fixed_price
                    }
                    service_provider {
                        id
                        name
                    }
                }
            }
            ... on warranty {
                sku
                name
                price
                service_provider {
                    name
                    id
                }
                child_services {
                    sku
                }
            }
        }
    }
}"""
}
