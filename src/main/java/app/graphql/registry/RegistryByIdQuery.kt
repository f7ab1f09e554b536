/*
 * Builds a GraphQL request for one registry by registryId: its visibility flags, guest count,
 * event details, photo ids, recipients and item list ids.
 */
package app.graphql.registry

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class RegistryByIdQuery(private var registryId: Long?) : GraphQlRequest, Serializable {

    /**
     * registryId has no !, so it may be sent as null. The registry field comes back aliased as
     * registryConnection, the same key the other registry queries use.
     */
    override val query: String get() = """query getRegistry(${'$'}registryId: Int64) {
    registryConnection: registry(input: {id: ${'$'}registryId}) {
        registries {
            id
            type
            name
            isPublic
            isPublishable
            isSearchable
            guestCount
            hashtag
            eventDate
            urlSlug
            guestMessage
            coverPhoto {
                id
            }
            couplePhoto {
                id
            }
            urlSlug
            recipients {
                id
                firstName
                lastName
            }
            items {
                listId
            }
        }
    }
}
"""

    override val hash: String get() = "a55d6ddf8383d57d58d515c140f66d1d"
}
