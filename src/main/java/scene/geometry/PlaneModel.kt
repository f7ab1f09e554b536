/*
 * Describes a plane by id, surface type, transform and vertices, mapped by Gson from JSON.
 */
package scene.geometry

import app.room3d.SurfaceType
import com.google.gson.annotations.SerializedName

data class PlaneModel(
        @SerializedName("planeId") val planeId: Long,
        val type: SurfaceType,
        @SerializedName("transform") val transform: Transform,
        @SerializedName("vertices") val vertices: List<Position>)
