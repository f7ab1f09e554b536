/*
 * Surface kinds that RoomSurface derives from its typename. UNKNOWN covers any name it does not
 * recognize.
 */
package app.room3d

enum class SurfaceType {
  UNKNOWN, FLOOR, WALL, CEILING
}
