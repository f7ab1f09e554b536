/*
 * Wraps one Room under the JSON key node, as one edge of a Room3dConnection.
 */
package app.room3d

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.dalrolia.Room

data class RoomNode(
  @SerializedName("node")
  val room: Room,
)
