/*
 * Declares the presenter side: requests forwarded to the interactor, rendering forwarded to the
 * view, and ending edit mode.
 */
package app.errors2

import app.mvp.ViperPresenter
import app.rooms.model.RoomListItemViewModel

interface RoomListPresenter : ViperPresenter<RoomListView, RoomListRouter> {

    fun loadRooms()

    fun renderEmptyState()

    fun renderRooms(rooms: List<RoomListItemViewModel>)

    fun onEditCancelled()

    fun onEditDone()

    fun refreshRooms()
}
