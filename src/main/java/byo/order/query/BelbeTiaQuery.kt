/*
 * GraphQL request for a product's build-your-order data: manufacturer short name, titles,
 * integrated service sections and warranty service sections, each with selectable items. The sku,
 * options and zipcode kept by the constructor match the variables the query declares.
 */
package byo.order.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class BelbeTiaQuery(
    private var sku: String,
    private var options: List<Int>,
    private var zipcode: String
) : GraphQlRequest, Serializable {
    override val query: String
        get() = """query BelbeTia(${'$'}sku: String!, ${'$'}options: [Int]!, ${'$'}zipcode: String!) {
  product(sku: ${'$'}sku, configuration: {options: ${'$'}options}) {
    manufacturer {
      shortName
    }
    build_your_order_section {
      build_your_order_title
      build_your_order_heading
      integrated_service_sections(zipcode: ${'$'}zipcode) {
        title
        section_type
        is_exclusive
        link_name
        link_content
        section_description
        section_order
        none_option_selected
        selectable_items {
          sku
          price
          composite_price
          name
          is_required
          service_type
          child_service_skus
          service_description
          price_alternative
        }
      }
      non_integrated_service_sections(providers: [WARRANTY], zipcode: ${'$'}zipcode) {
        title
        section_type
        is_exclusive
        link_name
        section_descriptions
        none_option_selected
        selectable_items {
          ... on warranty {
            sku
            name
            price
            is_required
            service_type
            service_description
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
    }
  }
}"""
    override val hash: String
        get() = "b0858dfc610f34283d9dcc1296abab79"
}
