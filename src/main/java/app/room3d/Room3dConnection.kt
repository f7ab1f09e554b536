/*
 * Gson model of a paginated set of rooms. Each edge wraps one Room in a RoomNode, and pageInfo
 * carries the paging state.
 */
package app.room3d

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.PageInfo

data class Room3dConnection(
  @SerializedName("edges")
  val edges: List<RoomNode>,
  @SerializedName("pageInfo")
  val pageInfo: PageInfo,
)
