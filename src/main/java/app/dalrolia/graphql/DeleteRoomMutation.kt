/*
 * Supplies the mutation text that deletes one room by its ID and gets back that room's roomId,
 * together with a fixed hash string.
 */
package app.dalrolia.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class DeleteRoomMutation(
    private val roomId: Any
) : GraphQlRequest, Serializable {
    override val query: String
        get() = """mutation RP3DDeleteRoom(${'$'}roomId: ID!) {
  dalroLia3d {
    deleteRoom(roomId: ${'$'}roomId) {
      roomId
    }
  }
}"""

    override val hash: String
        get() = "d3f7f7a89071172674b55fa912c343bc"
}
