/*
 * Describes one GraphQL request for the clearance browse listing. The constructor stores seven
 * optional filter, sort and paging values, `query` supplies a fixed operation text whose variable
 * names match those fields, and `hash` returns a constant string. The query text has no
 * per-instance parts, so every instance yields the same text and only the stored values differ.
 * The response asks for sort options, a product count, product cards with prices and stock, and
 * refinement attributes with their options.
 */
package app.graphql.queries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class ClearanceQuery : GraphQlRequest, Serializable {

    /**
     * Every field is nullable, matching the query's variables, none of which is marked non-null
     * with !, so null is acceptable for any of them.
     */
    private var filters: String?
    private var sort: Int?
    private var current_page: Int?
    private var items_per_page: Int?
    private var clear_cache: Boolean?
    private var sku_boost_list: String?
    private var is_app: Boolean?

    constructor(
        filters: String?,
        sort: Int?,
        current_page: Int?,
        items_per_page: Int?,
        clear_cache: Boolean?,
        sku_boost_list: String?,
        is_app: Boolean?
    ) {
        this.filters = filters
        this.sort = sort
        this.current_page = current_page
        this.items_per_page = items_per_page
        this.clear_cache = clear_cache
        this.sku_boost_list = sku_boost_list
        this.is_app = is_app
    }

    /**
     * Each product's prices list is limited to the five allowedPriceTypes, and __typename on each
     * entry tells which of those types it is.
     */
    override val query: String
        get() = """query getClearance(${'$'}filters: String, ${'$'}sort: Int, ${'$'}current_page: Int, ${'$'}items_per_page: Int, ${'$'}clear_cache: Boolean, ${'$'}sku_boost_list: String, ${'$'}is_app: Boolean) {
  clearance(filters: ${'$'}filters, sort: ${'$'}sort, current_page: ${'$'}current_page, items_per_page: ${'$'}items_per_page, clear_cache: ${'$'}clear_cache, sku_boost_list: ${'$'}sku_boost_list, is_app: ${'$'}is_app) {
    browse {
      sort_options {
        display_name {
          message
        }
        selected
        sort_value
      }
      product_count
      products {
        sku
        name
        leadImage {
          id
        }
        manufacturer {
          name
          shortName
        }
        promo_text
        shipping {
          messages {
            type
            text
            programs
          }
        }
        special_sku_type
        prices(allowedPriceTypes: [ClearancePrice, CustomerPrice, ListPrice, SuggestedRetailPrice, EverydayPrice]) {
          __typename
          display
          price
        }
        unitPrice {
          customerPrice
          everydayPrice
        }
        optionCombinations {
          unitPrice {
            customerPrice
            everydayPrice
          }
        }
        is_kit
        inventory {
          stockStatus
        }
        num_star_ratings
        average_overall_rating
      }
      refine {
        attributes {
          name
          solr_attribute_name
          is_collapsed
          is_common_attribute
          attribute_id
          some_option_checked
          view_style
          type
          class {
            id
          }
          hasMoreOptions
          options {
            name
            display_name
            count
            filter_page_url
            value
            hidden
            checked
            clickable
            filter_string
            color_hex_code
            is_ships_in_time
            filter_string_unencoded
            b_always_display_without_count
          }
          departments {
            name
            class_ids
          }
        }
      }
    }
  }
}"""

    /**
     * A constant that is not derived from the query text here, so editing the query does not
     * change it.
     */
    override val hash: String
        get() = "74a64b46fad118c5f2946f2e56d2a7a0"
}
