/*
 * Prop kinds known to the room model, with UNSUPPORTED as the catch-all.
 */
package app.room3d

enum class PropCategory {
    DOOR, WINDOW, FIREPLACE, RADIATOR, STAIR, TV, UNSUPPORTED
}
