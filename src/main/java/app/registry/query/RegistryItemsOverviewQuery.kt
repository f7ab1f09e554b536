/*
 * Wraps a GraphQL request that gives an overview of a registry's items. It fetches the total item
 * count plus each product item's sku and lead image id, and a second set of counts from the
 * registry domain.
 */
package app.registry.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class RegistryItemsOverviewQuery(private val registryId: Long) : GraphQlRequest, Serializable {
    /**
     * The registryDomain part asks for page 0 with a page size of 0 and selects only the all-items
     * and action-items totals, so that part returns counts and no item nodes.
     */
    override val query: String get() = """query getRegistryItemsForOverview(${'$'}registryId: Int64!) {
  registryConnection: registry(input: {id: ${'$'}registryId}) {
    registries {
      items {
        itemConnection {
          totalCount
          edges {
            node {
              ... on RegistryProductItem {
                registryProduct {
                  product {
                    sku
                    leadImage {
                      id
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
  registryDomain {
        registryCyroTro {
            itemsConnection(
                input: {
                    itemType: ALL_ITEMS
                    pageNumber: 0
                    pageSize: 0
                }
            ) {
                totalAllItemsCount
                totalActionItemsCount
          }
        }
  }
}
"""

    override val hash: String get() = "3eeadad5354f1279598a8ec57a44a51f"
}
