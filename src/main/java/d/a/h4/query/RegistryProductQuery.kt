/*
 * Describes a serializable GraphQL request that lists a creator's registries with their item list
 * ids and, for one sku, the items already added with their selected option ids.
 */
package d.a.h4.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class RegistryProductQuery(private val creatorId: String, private val sku: String) : GraphQlRequest, Serializable {

    /**
     * ${'$'} puts a literal dollar sign into the raw string, since raw strings do not process
     * escapes; this yields the $creatorId and $sku variables.
     */
    override val query: String =
        """query registryProductQueryForPDP(${'$'}creatorId: String, ${'$'}sku: String) {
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
}"""

    override val hash: String = "a8a6877601cf4633c5226a38db994ed3"
}
