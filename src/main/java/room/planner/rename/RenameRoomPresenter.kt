/*
 * Presenter contract for renaming a room: a listener receives the room id and the new name.
 */
package room.planner.rename

import app.mvp.ViperPresenter
import app.mvp.ViperRouter

interface RenameRoomPresenter : ViperPresenter<RenameRoomView, ViperRouter> {
    fun setListener(listener: (roomId: String, renamed: String) -> Unit)
    fun renameRoom(roomId: String, room: String)
}
