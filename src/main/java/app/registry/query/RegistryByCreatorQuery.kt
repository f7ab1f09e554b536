/*
 * Wraps a GraphQL request for the registries of a creator, returning each registry's basic fields,
 * couple photo id, item list id and total item count.
 */
package app.registry.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class RegistryByCreatorQuery(private val creatorId: Long) : GraphQlRequest, Serializable {

    /**
     * The text is rebuilt on each access. trimIndent removes the shared indentation and the
     * leading and trailing blank lines, and a single newline is then appended.
     */
    override val query: String get() =
        """
query getRegistry(${'$'}creatorId: Int64!) {
  registryConnection: registry(input: {creatorId: ${'$'}creatorId}) {
    registries {
      id
      name
      isPublic
      guestMessage
      urlSlug
      couplePhoto {
        id
      }
      items {
        listId
        itemConnection {
          totalCount
        }
      }
    }
  }
}
        """.trimIndent() + "\n"

    override val hash: String get() = "718b43dec69a8169d952972511d8253c"
}
