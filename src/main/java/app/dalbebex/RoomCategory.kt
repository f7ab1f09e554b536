/*
 * The room types that can be passed to the repository through setRoomCategory.
 */
package app.dalbebex

enum class RoomCategory {
    LIVINGROOM,
    BEDROOM,
    BATHROOM,
    KITCHEN,
    TABLETOP
}
