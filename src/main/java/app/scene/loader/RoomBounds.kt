/*
 * Floor extent along x and z, together with the half-span on each axis.
 */
package app.scene.loader

class RoomBounds(
    val xMin: Float,
    val xMax: Float,
    val zMin: Float,
    val zMax: Float
) {
    /**
     * Half the x span rather than a centre: xMin -3 and xMax 5 give 4.
     */
    val x: Float = (xMax - xMin) / 2F
    val z: Float = (zMax - zMin) / 2F
}
