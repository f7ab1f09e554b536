/*
 * Supplies the mutation that renames one room by its ID and returns that room's roomId, plus a
 * fixed hash.
 */
package app.dalrolia.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class RenameRoomMutation(
    private val roomId: Any,
    private val name: String
) : GraphQlRequest, Serializable {
    /**
     * The name variable is declared NonEmptyString!, a non-null type.
     */
    override val query: String
        get() = """mutation RP3DRenameRoom(${'$'}roomId: ID!, ${'$'}name: NonEmptyString!) {
  dalroLia3d {
    renameRoom(roomId: ${'$'}roomId, name: ${'$'}name) {
      roomId
    }
  }
}"""

    override val hash: String
        get() = "daccbbbbb40c4bf01df95b8a729fa1b6"
}
