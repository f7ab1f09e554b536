/*
 * Declares what the room list interactor adds to the ViperView wiring: loading and receiving
 * rooms, removal, filtering and refresh.
 */
package app.errors2

import app.mvp.ViperView
import app.room3d.Room3dConnection

interface RoomListInteractorContract : ViperView<RoomListPresenter, RoomListRouter> {

    fun loadRooms()

    fun onRoomsLoaded(roomsResult: Room3dConnection?)

    fun removeRoom(roomId: String?)

    fun onRoomFilterChanged(roomFilter: String?)

    fun refreshRooms()
}
