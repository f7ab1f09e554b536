/*
 * Gson model of one room surface, holding an id, a list of corners and a material. surfaceType
 * turns the JSON __typename into a SurfaceType. getCorner picks a corner by a CornerPosition's
 * index.
 */
package app.room3d

import com.google.gson.annotations.SerializedName

class RoomSurface {
  /**
   * This field is lateinit, so reading surfaceType before Gson has set it throws
   * UninitializedPropertyAccessException.
   */
  @SerializedName("__typename")
  private lateinit var typename: String

  @SerializedName("surfaceId")
  lateinit var surfaceId: String
  /**
   * These two fields have no SerializedName, so Gson matches the JSON keys corners and material by
   * field name.
   */
  lateinit var corners: List<Corner>
  lateinit var material: Material2

  fun getCorner(cornerType: CornerPosition): Corner {
    // Throws IndexOutOfBoundsException when corners has no entry at cornerType.index.
    return corners[cornerType.index]
  }

  val surfaceType: SurfaceType
    get() {
      // Any typename other than these three constants, such as a new surface kind, maps to UNKNOWN
      // instead of failing.
      return when (typename) {
        FLOOR_SURFACE -> SurfaceType.FLOOR
        WALL_SURFACE -> SurfaceType.WALL
        CEILING_SURFACE -> SurfaceType.CEILING
        else -> SurfaceType.UNKNOWN
      }
    }

  companion object {
    private const val FLOOR_SURFACE = "RP3DFloorSurface"
    private const val WALL_SURFACE = "RP3DWallSurface"
    private const val CEILING_SURFACE = "RP3DCeilingSurface"
  }
}
