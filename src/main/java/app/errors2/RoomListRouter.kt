/*
 * Declares the navigation the room list needs: a room's action menu, rename and confirm dialogs
 * with callbacks, and filter changes.
 */
package app.errors2

import app.mvp.ViperRouter
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel

interface RoomListRouter : ViperRouter {

    fun showRoomActions(actions: List<ActionTextViewModel>, roomId: String?)

    fun showRenameDialog(roomId: String?, currentName: String?, onRename: (String?, String?) -> Unit)

    fun showConfirmDialog(roomId: String?, onConfirm: () -> Unit, onCancel: () -> Unit)

    fun onRoomFilterChanged(roomFilter: String?)
}
