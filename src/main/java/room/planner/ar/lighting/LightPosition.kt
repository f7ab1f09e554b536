/*
 * Five named point-light placements: four corners of a square spanning -1 to 1 on x and z at
 * height 1, plus one above the origin.
 */
package room.planner.ar.lighting

import com.google.ar.sceneform.math.Vector3

internal enum class LightPosition(val nodeName: String, val position: Vector3) {
    FAR_LEFT(nodeName = "Far Left", position = Vector3(-1f, 1f, -1f)),
    FAR_RIGHT(nodeName = "Far Right", position = Vector3(1f, 1f, -1f)),
    NEAR_LEFT(nodeName = "Near Left", position = Vector3(-1f, 1f, 1f)),
    NEAR_RIGHT(nodeName = "Near Right", position = Vector3(1f, 1f, 1f)),
    CENTER_UP(nodeName = "Center Up", position = Vector3(0f, 1f, 0f))
}
