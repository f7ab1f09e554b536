/*
 * Supplies a GraphQL request for one configured product's manufacturer, display details, chemical
 * warning message and link, and assembly services. The sku and selected_option_ids stay on the
 * instance. The query text is constant and only declares matching variables: $sku is required and
 * $selected_option_ids is optional.
 */
package app.graphql.productqueries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class ProductChemicalWarningQuery(private var sku: String,
                                  private var selected_option_ids: List<Int>) : GraphQlRequest, Serializable {
    override val query: String get() {
        // services is aliased to assembly_services and limited to two providers. Each inline
        // fragment fills its fields only when an entry has that type, so an entry of any other
        // type comes back with no fields selected. measurements and specifications request the
        // same list of tag fields.
        return """query ProductChemicalWarningQuery(${'$'}sku: String!, ${'$'}selected_option_ids: [Int]) {
	product(sku: ${'$'}sku, configuration: {options: ${'$'}selected_option_ids}) {
		manufacturer {
			details
			name
			shortName
		}
		display_info {
			showWheelieBin
			measurements{
				title
				tags {
					title
					description
					value
					units
					unitString
					customName
					section
					isAdminOnly
				}
			}
			dimensions {
				units
				minWidth
				maxWidth
				minHeight
				maxHeight
				minDepth
				maxDepth
				weight
			}
			specifications {
				title
				specifications {
					title
					description
					value
					units
					unitString
					customName
					section
					isAdminOnly
				}
			}
			chemicalWarning {
				message
				url
			}
			priceCopy
			showLeadLinkForApp
		}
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
		special_sku_type
  	}
}"""
    }

    override val hash: String get() {
        return "8ae670e734fba61dc84253e4c29c59f5"
    }
}
