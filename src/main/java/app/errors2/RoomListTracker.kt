/*
 * Declares analytics events for room actions and for ending an edit, on top of back-navigation
 * tracking.
 */
package app.errors2

import app.mvp.BackNavTrackable

interface RoomListTracker : BackNavTrackable {
    fun trackRoomOpened(roomId: String?)
    fun trackRoomSelected(roomId: String?)
    fun trackRoomCreated(roomId: String?)
    fun trackRoomDeleted(roomId: String?)
    fun trackRoomEdited(roomId: String?)
    fun trackRoomDuplicated(roomId: String?)
    fun trackRoomShared(roomId: String?)
    fun trackRoomRenamed(roomId: String?)
    fun trackEditDone()
    fun trackEditCancelled()
}
