/*
 * Maps ARCore plane orientation to a SurfaceType: upward horizontal becomes floor, downward
 * horizontal becomes ceiling, vertical becomes wall, and anything else becomes unknown.
 */
package app.ar.planes

import app.room3d.SurfaceType
import com.google.ar.core.Plane

class PlaneTypeMapper {

    fun convertPlaneType(planeType: Plane.Type): SurfaceType {
        return when (planeType) {
            Plane.Type.HORIZONTAL_UPWARD_FACING -> SurfaceType.FLOOR

            Plane.Type.HORIZONTAL_DOWNWARD_FACING -> SurfaceType.CEILING

            Plane.Type.VERTICAL -> SurfaceType.WALL

            else -> SurfaceType.UNKNOWN
        }
    }

}
