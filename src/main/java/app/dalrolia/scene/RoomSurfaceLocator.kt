package app.dalrolia.scene

import com.google.ar.sceneform.math.Vector3
import kotlin.math.PI

/**
 * Finds the wall under a screen point and hands out default positions for newly placed floor
 * and wall items.
 *
 * Default positions lie on concentric circles around the origin. When a hit test finds no wall,
 * it is retried at points further up the screen.
 */

internal class RoomSurfaceLocator(
    private val roomNode: RoomNode
) {

    private var floorPositionIndex = 0
    private var wallPositionIndex = 0

    private var previousWall: SurfaceNode? = null

    fun hitTestWall(x: Float, y: Float): SurfaceNode? {
        // This ends the recursion. For example, y=540 allows at most 55 hit tests at 10-pixel
        // steps.
        if (y < 0) return null

        val hitTests = roomNode.scene?.run {
            hitTestAll(camera?.screenPointToRay(x, y))
        }

        val node = hitTests?.firstOrNull { it.node is SurfaceNode }?.node

        // Hits on floor or ceiling surfaces are treated as misses and retried higher up.
        return if (node is SurfaceNode && roomNode.walls.contains(node)) {
            if (previousWall != node) wallPositionIndex = 0
            previousWall = node
            node
        } else {
            // Retry 10 pixels higher up the screen
            val position = y - 10
            hitTestWall(x, position)
        }
    }

    fun nextFloorPosition(): Vector3 {
        // Index 9 gives circle 2 at theta π/4, i.e. (1.41, 0, 1.41).
        val circle = floorPositionIndex / FLOOR_MODELS_PER_CIRCLE + 1
        val theta = TAU * (floorPositionIndex % FLOOR_MODELS_PER_CIRCLE) / FLOOR_MODELS_PER_CIRCLE
        val x = Math.cos(theta) * (circle)
        val z = Math.sin(theta) * (circle)
        // The index wraps after 16 positions, so the 17th item reuses the first spot (1,0,0).
        floorPositionIndex = ++floorPositionIndex % (FLOOR_MODELS_PER_CIRCLE * FLOOR_NUMBER_OF_CIRCLES)
        return Vector3(x.toFloat(), 0.0f, z.toFloat())
    }

    fun nextWallPosition(): Vector3 {
        // wallPositionIndex stays below 4, so circle is always 1. This cycles through (1,0,0),
        // (0,0,1), (-1,0,0), (0,0,-1).
        val circle = wallPositionIndex / WALL_MODELS_PER_CIRCLE + WALL_NUMBER_OF_CIRCLES
        val theta = TAU * (wallPositionIndex % WALL_MODELS_PER_CIRCLE) / WALL_MODELS_PER_CIRCLE
        val x = Math.cos(theta) * (circle)
        val z = Math.sin(theta) * (circle)
        wallPositionIndex = ++wallPositionIndex % (WALL_MODELS_PER_CIRCLE)
        return Vector3(x.toFloat(), 0.0f, z.toFloat())
    }

    companion object {
        private const val FLOOR_NUMBER_OF_CIRCLES = 2
        private const val FLOOR_MODELS_PER_CIRCLE = 8
        private const val WALL_NUMBER_OF_CIRCLES = 1
        private const val WALL_MODELS_PER_CIRCLE = 4
        private const val TAU = 2 * PI
    }

}
