/*
 * Wraps a GraphQL request that loads one registry by id, with its name, slug, visibility, guest
 * message, couple photo id and item list id.
 */
package app.registry.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class RegistryByIdQuery(private val registryId: Long) : GraphQlRequest, Serializable {
    override val query: String get() = """query getRegistry(${'$'}registryId: Int64!) {
  registryConnection: registry(input: {id: ${'$'}registryId}) {
    registries {
      id
      name
      urlSlug
      isPublic
      guestMessage
      couplePhoto {
        id
      }
      items {
        listId
      }
    }
  }
}
"""

    override val hash: String get() = "7e9d97d4a988aa63f9d1741d1ac43ec0"
}
