/*
 * Builds a GraphQL request listing the registries created by creatorId, with each registry's
 * identity, event details and item list ids.
 */
package app.graphql.registry

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class RegistryByCreatorQuery(private var creatorId: Long?) : GraphQlRequest, Serializable {

    /**
     * creatorId is a nullable Int64, and registry is returned under the alias registryConnection.
     */
    override val query: String get() = """query getRegistry(${'$'}creatorId: Int64) {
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
}
"""

    override val hash: String get() = "dcd946dc93b39cdae88c4b4bd4d8ff61"
}
