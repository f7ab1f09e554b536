/*
 * Defines a GraphQL request that creates a list from one input value and asks back the new list's
 * id, name, item count, public flag and url.
 */
package app.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class CreateListMutation(private var createListInput: Any) : GraphQlRequest, Serializable {

    override val hash: String get() = "dd90d6f64b705ba6dec683c93b8fff05"

    /**
     * The ${'$'} template puts a literal dollar sign into the raw string to form the GraphQL
     * variable name.
     */
    override val query: String get() = """
        mutation createList(${'$'}createListInput: CreateListInput!) {
            createList(input: ${'$'}createListInput) {
                id
                name
                itemCount
                isPublic
                url
            }
        }

        """.trimIndent()
}
