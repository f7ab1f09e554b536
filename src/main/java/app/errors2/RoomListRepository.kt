/*
 * Declares the data source the interactor binds to for fetching, deleting, renaming and clearing
 * rooms.
 */
package app.errors2

import app.mvp.ViperViewBinder

interface RoomListRepository : ViperViewBinder<RoomListInteractorContract> {
    fun fetchRooms()
    fun deleteRoomById(roomId: String?)
    fun updateRoomName(roomId: String, name: String)
    fun clearRoomCache()
    fun clear()
}
