/*
 * Carries the GraphQL text that loads a registry checklist by creator: the category tree with
 * visibility, image and mapped category at each level, and each product item's mapped checklist
 * category along with the total item count.
 */
package d.a.s.y.registry.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * GraphQL query retrieving a creator's registry checklist categories and items.
 */
class RegistryChecklistQuery(private var creatorId: Long?) : GraphQlRequest, Serializable {

    /**
     * trimMargin strips the tabs and the leading | from each line; the first line has no margin
     * and is kept as it is. $creatorId is declared as Int64 without !, which matches the nullable
     * Long constructor argument. Categories are requested four levels deep (the top level, then
     * three nested children), so GraphQL returns no deeper levels.
     */
    override val query: String get() =
        """query getRegistryChecklist(${"$"}creatorId: Int64) {
				|  registryConnection: registry(input: {creatorId: ${"$"}creatorId}) {
				|    registries {
				|      checklist {
				|        categories {
				|          id
				|          name
				|          isVisible
				|          image {
				|            id
				|          }
				|          mappedCategory {
				|            category_id
				|          }
				|          children {
				|            id
				|            name
				|            isVisible
				|            image {
				|              id
				|            }
				|            mappedCategory {
				|              category_id
				|            }
				|            children {
				|              id
				|              name
				|              isVisible
				|              image {
				|                id
				|              }
				|              mappedCategory {
				|                category_id
				|              }
				|              children {
				|                id
				|                name
				|                isVisible
				|                image {
				|                  id
				|                }
				|                mappedCategory {
				|                  category_id
				|                }
				|              }
				|            }
				|          }
				|        }
				|      }
				|      items {
				|        itemConnection {
				|          totalCount
				|          edges {
				|            node {
				|              ... on RegistryProductItem {
				|                mappedChecklistCategory {
				|                  category_id
				|                }
				|              }
				|            }
				|          }
				|        }
				|      }
				|    }
				|  }
				|}
				|""".trimMargin()

    override val hash: String get() = "7db5be8751999df0e033cdca51522653"
}
