/*
 * Builds a GraphQL search over order items with an optional text query. It asks only for the total
 * match count and, for each requested indexed field, every value with its count.
 */
package app.order.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class SearchOrderItemFacetFieldsQuery(
  private val searchQuery: String?,
  private val facetFields: List<Any>
) : GraphQlRequest, Serializable {
  override val hash: String get() = "5198fd31a91fc2f74ec8e8c0c5143c90"

  /**
   * With first: 0 and no item fields selected, the response carries only counts and facet values.
   */
  override val query: String get() = """query SearchOrderItemFacetFields(${"$"}query: String, ${"$"}facetFields: [Indexed_Field_Enum]) {
  me {
    __typename
    customer {
      __typename
      searchOrderItems(query: ${"$"}query, facetFields: ${"$"}facetFields, first: 0) {
        __typename
        totalCount
        facetFields {
          ...MyOrdersTabs
        }
      }
    }
  }
}

fragment MyOrdersTabs on Faceted_Field {
  __typename
  field
  values {
    __typename
    value
    count
  }
}
"""
}
