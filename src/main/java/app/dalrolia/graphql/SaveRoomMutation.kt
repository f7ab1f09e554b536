/*
 * Supplies the mutation that saves a whole room from one RP3DSaveRoomInput value in right-handed
 * coordinates and returns the room's name and roomId.
 */
package app.dalrolia.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class SaveRoomMutation(
    private val saveRoomInput: Any
) : GraphQlRequest, Serializable {
    /**
     * The alias room renames the result key, so responses hold room and not saveRoom.
     */
    override val query: String
        get() = """mutation RP3DSave3DRoom(${'$'}saveRoomInput: RP3DSaveRoomInput!) {
    dalroLia3d {
        room: saveRoom(room: ${'$'}saveRoomInput, coordinateSystem: RIGHT_HANDED) {
            name
            roomId
        }
    }
}
"""

    override val hash: String
        get() = "ef4fc347370341860eca9742b36953e5"
}
