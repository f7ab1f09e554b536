// Part of the shop server's stand-in (see ShopServer): the room planner's rooms — the customer's room list (the
// account tab's "My Rooms" landing), six to a page after the cursor the app sends, and the renames and deletes that
// change the list that later pages read. Rooms are shop-data.json's `rooms`.
package shopserver

import com.google.gson.JsonObject

internal object RoomPlannerEndpoints : Endpoints {

    private const val ROOM_LIST_QUERY = "8ef341fa0f27895090ad30060739a543"
    private const val RENAME_ROOM_MUTATION = "daccbbbbb40c4bf01df95b8a729fa1b6"
    private const val DELETE_ROOM_MUTATION = "d3f7f7a89071172674b55fa912c343bc"
    private const val PAGE_SIZE = 6

    override fun register(routes: Routes) {
        routes.graphql(ROOM_LIST_QUERY) { request ->
            val rooms = ShopServer.state.rooms
            val after = string(request.variables, "cursor")
            val start = rooms.indexOfFirst { it.roomId == after } + 1
            val page = rooms.drop(start).take(PAGE_SIZE)
            ShopResponse.graphql(mapOf("me" to mapOf("customer" to mapOf("room3dConnection" to mapOf(
                "edges" to page.map { mapOf("node" to node(it)) },
                "pageInfo" to mapOf("hasNextPage" to (start + page.size < rooms.size),
                    "startCursor" to page.firstOrNull()?.roomId.orEmpty(), "endCursor" to page.lastOrNull()?.roomId.orEmpty())
            )))))
        }
        routes.graphql(RENAME_ROOM_MUTATION) { request ->
            val room = ShopServer.state.rooms.firstOrNull { it.roomId == string(request.variables, "roomId") }
            val name = string(request.variables, "name")
            if (room == null || name.isNullOrBlank()) {
                ShopResponse.graphqlErrors("no such room")
            } else {
                room.name = name
                ShopResponse.graphql(mapOf("dalroLia3D" to mapOf("room" to node(room))))
            }
        }
        routes.graphql(DELETE_ROOM_MUTATION) { request ->
            val id = string(request.variables, "roomId")
            if (ShopServer.state.rooms.removeIf { it.roomId == id }) {
                ShopResponse.graphql(mapOf("dalroLia3D" to mapOf("deleteRoom" to mapOf("roomId" to id))))
            } else {
                ShopResponse.graphqlErrors("no such room")
            }
        }
    }

    private fun string(variables: JsonObject, name: String): String? =
        variables.get(name)?.takeIf { it.isJsonPrimitive }?.asString

    private fun node(room: PlannerRoom): Map<String, Any?> = mapOf(
        "roomId" to room.roomId, "name" to room.name, "category" to room.category,
        "date" to mapOf("dateUpdatedTimestamp" to room.dateUpdatedTimestamp))
}

/** A room of the customer's in the room planner. */
class PlannerRoom {
    var roomId: String = ""
    var name: String = ""
    var category: String = ""
    /** When the room was last changed, in seconds since the epoch. */
    var dateUpdatedTimestamp: Long = 0
}
