/*
 * Defines a GraphQL mutation that deletes list items by their Long ids, sent as Int64. For each
 * deleted item it returns the list id, item id, deleted date and new list thumbnail.
 */
package app.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class DeleteListItemsMutation(private var itemIds: List<Long>) : GraphQlRequest, Serializable {

    override val hash: String get() = "0f241828a2f92dbc4344c5900063e5dc"

    override val query: String get() = """
        mutation DeleteListItems(${'$'}itemIds: [Int64!]!) {
          deleteItems(input: ${'$'}itemIds) {
            listID
            itemID
            deletedDate
            newListThumbnail
          }
        }


        """.trimIndent()
}
