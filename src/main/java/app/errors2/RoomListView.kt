/*
 * Declares the screen that shows either the room rows or an empty state.
 */
package app.errors2

import app.mvp.TransactionBackNavigable
import app.rooms.model.RoomListItemViewModel

interface RoomListView : TransactionBackNavigable {

    fun renderRooms(rooms: List<RoomListItemViewModel>)

    fun renderEmptyState()
}
