/*
 * Defines a GraphQL mutation that sets a list's public flag. It selects the list by id, then edits
 * it and returns its id, name, url and urlBase.
 */
package app.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * isPublic is nullable to match the optional Boolean variable declared in the query.
 */
class EditBoardVisibilityMutation(private var listID: Long, private var isPublic: Boolean?) : GraphQlRequest, Serializable {

    override val hash: String get() = "51b87f11ae3939bf58c8d6ac7b6cea0f"

    override val query: String get() = """
        mutation editBoardVisibility(${'$'}listID: Int64!, ${'$'}isPublic: Boolean) {
            list(input: {listID: ${'$'}listID}) {
                editList(input: {isPublic: ${'$'}isPublic}) {
                    listID
                    name
                    url
                    urlBase
                }
            }
        }

        """.trimIndent()
}
