/*
 * Defines a GraphQL mutation that deletes one list described by a DeleteListInput value and reads
 * back that list's id and deleted date.
 */
package app.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class DeleteListMutation(private var deleteListInput: Any) : GraphQlRequest, Serializable {

    override val hash: String get() = "0a463a8e30832f6dbf078b89c72c8fae"

    override val query: String get() = """
        mutation deleteList(${'$'}deleteListInput: DeleteListInput!) {
            deleteList(input: ${'$'}deleteListInput) {
                listID
                deletedDate
            }
        }

        """.trimIndent()

}
