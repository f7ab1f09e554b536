/*
 * Defines a GraphQL mutation that renames a list. The outer list field selects the list by listID,
 * and the nested editList sets listName and returns the id and name.
 */
package app.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class EditBoardNameMutation(private var listID: Long, private var listName: String) : GraphQlRequest, Serializable {

    override val hash: String get() = "c67f8896495cd1224b49fe7d25b9fc2b"

    override val query: String get() = """
        mutation editBoardName(${'$'}listID: Int64!, ${'$'}listName: String!) {
            list(input: {listID: ${'$'}listID}) {
                editList(input: {listName: ${'$'}listName}) {
                    id
                    name
                }
            }
        }

        """.trimIndent()
}
