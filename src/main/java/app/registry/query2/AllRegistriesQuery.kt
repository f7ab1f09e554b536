/*
 * Builds a GraphQL request for a creator's registries, returning each registry's id and its items'
 * list ids.
 */
package app.registry.query2

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class AllRegistriesQuery(
    private var creatorId: Long?
) : GraphQlRequest, Serializable {

    /**
     * Escaping the dollar signs stops Kotlin string templating, so $creatorId reaches the server
     * as written.
     */
    override val query: String
        get() = "query getAllRegistries(\$creatorId: Int64) {\n" +
                "  registryConnection: registry(input: {creatorId: \$creatorId}) {\n" +
                "    registries {\n" +
                "      id\n" +
                "      items {\n" +
                "        listId\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n"

    override val hash: String
        get() = "ec3246f3165d4457cc9678ea8aa0a141"
}
