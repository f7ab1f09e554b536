/*
 * Places one room surface in the scene as a thin box. It derives the surface normal, orients and
 * offsets wall nodes from their corners, and attaches a cube renderable once the material future
 * completes. The position reached during construction is saved, so hide can park the node far away
 * and restorePosition can bring it back.
 */
package app.dalrolia.scene

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import app.lists.rename.logDebug
import app.room3d.CornerPosition
import app.room3d.RoomSurface
import app.room3d.SurfaceType
import app.scene.loader.averageCorner
import app.scene.loader.toVector3
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.collision.Box
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.ShapeFactory
import logging.frontend.LogFrameworkStarter
import java.util.concurrent.CompletableFuture
import kotlin.math.PI
import kotlin.math.atan2

@TargetApi(Build.VERSION_CODES.N)
class SurfaceNode : Node {
    private val context: Context
    val surface: RoomSurface
    val normalVector: Vector3
    private val originalWorldPosition: Vector3

    constructor(
        context: Context,
        surface: RoomSurface,
        materialRenderables: Map<String, CompletableFuture<Material>>
    ) {
        this.context = context
        this.surface = surface

        // The floor faces up and the ceiling down. Other types take the normalized cross of the
        // upward edge with the bottom edge. Example: a bottom edge along +x and an upward edge
        // along +y give cross((0,1,0),(1,0,0)) = (0,0,-1).
        normalVector = when (surface.surfaceType) {
            SurfaceType.FLOOR ->
                Vector3.up()
            SurfaceType.CEILING ->
                Vector3.down()
            else -> {
                val bottomLeftPosition =
                    surface.getCorner(CornerPosition.BottomLeft).position.toVector3()
                val bottomRightPosition =
                    surface.getCorner(CornerPosition.BottomRight).position.toVector3()
                val topLeftPosition = surface.getCorner(CornerPosition.TopLeft).position.toVector3()

                val firstVector = Vector3.subtract(bottomRightPosition, bottomLeftPosition)
                val secondVector = Vector3.subtract(topLeftPosition, bottomLeftPosition)
                Vector3.cross(secondVector, firstVector).normalized()
            }
        }

        // Throws if the map has no entry for this surfaceId. surface must already be set, because
        // a future that is already complete runs buildRenderable at once, inside this constructor.
        val materialRenderable = materialRenderables[surface.surfaceId]!!
        materialRenderable.thenAccept { material ->
            buildRenderable(this, material)
        }

        LogFrameworkStarter.logDebug(TAG, "Position set to $worldPosition with normal $normalVector")
        if (surface.surfaceType.name == SurfaceType.WALL.name) {
            val wallDirection =
                Vector3.subtract(
                    surface.getCorner(CornerPosition.TopRight).position.toVector3(),
                    surface.getCorner(CornerPosition.TopLeft).position.toVector3()
                ).normalized()
            // For a top edge along +x, cross((1,0,0),(0,1,0)) = (0,0,1), a horizontal vector
            // perpendicular to the wall.
            val wallUpdated = Vector3.cross(wallDirection, Vector3.up())

            // 57.2958 converts radians to degrees. The 90° turn about X stands the flat cube
            // upright and is applied before the yaw. With wallUpdated (0,0,1), atan2(0,1) - π
            // gives a yaw of -180°.
            localRotation =
                Quaternion.multiply(
                    Quaternion.axisAngle(
                        Vector3(0f, 1f, 0f),
                        (atan2(wallUpdated.x.toDouble(), wallUpdated.z.toDouble()) - PI).toFloat() * 57.2958f
                    ),
                    Quaternion.axisAngle(
                        Vector3(1f, 0f, 0f),
                        90f
                    )
                )

            // Walls hand a 0.05-unit vector along wallUpdated to averageCorner, while floor and
            // ceiling pass zero.
            val distanceFromWall = wallUpdated.normalized().scaled(0.05f)
            worldPosition = surface.averageCorner(distanceFromWall)
        } else {
            val distanceFromWall = Vector3.zero()
            worldPosition = surface.averageCorner(distanceFromWall)
        }
        originalWorldPosition = worldPosition
    }

    fun hide() {
        // Parks the node at (1e6, 1e6, 1e6) instead of detaching it. The check skips the write
        // when it is already there.
        if (worldPosition != NON_VISIBLE_POSITION) {
            worldPosition = NON_VISIBLE_POSITION
        }
    }

    fun restorePosition() {
        worldPosition = originalWorldPosition
    }

    companion object {
        private const val TAG = "3DRP"
        private const val TEXTURE_PARAMETER = "texture"
        private const val SCALE_X_PARAMETER = "scale_x"
        private const val SCALE_Z_PARAMETER = "scale_z"
        private val NON_VISIBLE_POSITION = Vector3(1e6f, 1e6f, 1e6f)
        /**
         * Sizes the cube from two edges: bottom-left to bottom-right gives X and bottom-left to
         * top-left gives Z. For example, edges of 4 and 2.5 give a 4 × 0.1 × 2.5 box centred on
         * the node.
         */
        fun buildRenderable(surfaceNode: SurfaceNode, material: Material) {
            val surface: RoomSurface = surfaceNode.surface
            val topLeft: Vector3 = surface.getCorner(CornerPosition.TopLeft).position.toVector3()
            val bottomRight: Vector3 =
                surface.getCorner(CornerPosition.BottomRight).position.toVector3()
            val bottomLeft: Vector3 =
                surface.getCorner(CornerPosition.BottomLeft).position.toVector3()
            val dimensionX = Vector3.subtract(bottomRight, bottomLeft).length()
            val dimensionZ = Vector3.subtract(topLeft, bottomLeft).length()

            val renderable = ShapeFactory.makeCube(
                Vector3(dimensionX, .1f, dimensionZ),
                Vector3.zero(),
                material
            )

            renderable.isShadowCaster = false
            if (surfaceNode.surface.surfaceType == SurfaceType.FLOOR) {
                // Only the floor gets render priority 0 and the scale_x/scale_z parameters, taken
                // from its collision box size, or 0 when the shape is not a Box.
                renderable.renderPriority = 0
                val floorBox: Box =
                    renderable.collisionShape as? Box
                        ?: Box(Vector3.zero())
                material.setFloat(
                    SCALE_X_PARAMETER,
                    floorBox.size.x
                )
                material.setFloat(
                    SCALE_Z_PARAMETER,
                    floorBox.size.z
                )
            }
            // Until this runs, renderable stays null.
            surfaceNode.renderable = renderable
        }
    }
}
