/*
 * Defines a GraphQL mutation that adds a photo item to a list from one input value, returning the
 * new item's id, list id, stlPhotoID and imageIreID.
 */
package app.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class SaveItemPhotoMutation(private var input: Any) : GraphQlRequest, Serializable {

    override val hash get() = "3efa89dbb83c0a3a824003b45b369bbd"
    override val query get() = """
        mutation saveItemPhoto(${'$'}input: feSTLPhotoCreateItemInput!) {
            createItem {
                stlPhoto(input: ${'$'}input) {
                    id
                    listID
                    stlPhotoID
                    imageIreID
                }
            }
        }
    """.trimIndent()
}
