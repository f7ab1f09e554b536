/*
 * Builds a GraphQL request for every item in one registry, read through a connection of edges,
 * each with a cursor and a node. Product items carry quantities, group gift state, selected
 * options, pricing, option names, shipping messages and stock. The registry's name, id, couple
 * photo and gift card flag come back alongside them.
 */
package app.graphql.registry

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class RegistryItemsQuery(private var registryId: Long?) : GraphQlRequest, Serializable {

    /**
     * itemConnection is selected with no arguments, so the query passes no page size or cursor of
     * its own, and totalCount comes back beside the edges. Fields inside ... on
     * RegistryProductItem are returned only for nodes of that type, so other node types give just
     * type, objectKey and itemId. Price is requested in two shapes: pricing with nested unitPrice
     * values, and the flat unitPrice block. Inventory uses the REGISTRY ordering mode.
     */
    override val query: String get() = """query registryGetAllItems(${'$'}registryId: Int64) {
  registryConnection: registry(input: {id: ${'$'}registryId}) {
    registries {
      name
      id
      couplePhoto {
        id
      }
      giftCardEnabled
      items {
        itemConnection {
          totalCount
          edges {
            cursor
            node {
              type
              objectKey
              itemId
              ... on RegistryProductItem {
                mappedChecklistCategory {
                  category_id
                }
                dateCreated
                quantityRequested
                quantityFulfilled
                isGroupGiftEnabled
                isMostWanted
                contributorCount
                currentContributionTotal
                selectedOptionIds
                registryProduct {
                  taxAmountPerUnit
                  designation
                  product {
                    name
                    sku
                    pricing {
                      customerPrice {
                        unitPrice {
                          value
                        }
                        appliedPromotion
                      }
                      listPrice {
                        unitPrice {
                          value
                        }
                      }
                    }
                    unitPrice {
                      saleType
                      listPrice
                      customerPrice
                    }
                    selected_image_id
                    optionConnection: options {
                      optionCategories {
                        name
                        id
                        options {
                          id
                          name
                        }
                      }
                    }
                    manufacturer {
                      name
                    }
                    b_suppl_or_manu_discontinued
                    shipping {
                      messages {
                        type
                        text
                      }
                    }
                    inventory(out_of_stock_ordering_mode: REGISTRY) {
                      available_quantity
                      display_quantity
                      out_of_stock_ordering_mode
                      stockStatus
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }
}
"""

    /**
     * Fixed literal, not computed from the query text.
     */
    override val hash: String get() = "c1893a0aa2c857e394d45f6a40486fc4"
}
