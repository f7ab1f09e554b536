package app.dalrolia.scene

import com.eldaza.models.responses.graphql.dalrolia.Room

/**
 * An entity that keeps track of the current state of a room and should be referenced in order to check
 * if the room needs to be updated.
 */
interface RoomAutosaveTracker {
    /**
     * In RoomAutosaver, setting this to true schedules a save.
     */
    var isDirty: Boolean
    var room: Room?
}
