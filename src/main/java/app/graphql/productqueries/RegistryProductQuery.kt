/*
 * Supplies a GraphQL request that fetches, in one operation, the registries of a creator and the
 * registry items already added for one sku, along with their selected option ids.
 */
package app.graphql.productqueries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class RegistryProductQuery(private var creatorId: Long?,
                           private var sku: String?) :
    GraphQlRequest, Serializable {
    override val query: String get() {
        // Neither variable carries !, so the operation itself accepts null for either one,
        // matching the nullable Kotlin fields. The single sku is wrapped as a one-element list for
        // object_keys. selectedOptionIds is filled only for items of type RegistryProductItem.
        return """query registryProductQueryForPDP(${'$'}creatorId: Int64, ${'$'}sku: String) {
    registryConnection: registry(input: {creatorId: ${'$'}creatorId}) {
        registries {
            id
            type
            name
            urlSlug
            hashtag
            eventDate
            guestMessage
            items {
                listId
            }
        }
    }
    registryDomain {
        addedItemsFromSkus (object_keys: [${'$'}sku]) {
            objectKey
            ... on RegistryProductItem {
                selectedOptionIds
            }
        }
    }
}
"""
    }

    override val hash: String get() {
        return "69917c4c172a23acbd1cc4cad40676f4"
    }
}
