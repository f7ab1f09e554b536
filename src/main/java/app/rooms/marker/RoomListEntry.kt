package app.rooms.marker

/**
 * Marker interface with no members for implementers to provide.
 */
interface RoomListEntry
