/*
 * Loads rooms page by page from DalroLiaRemoteSource, and deletes and renames them. Each request
 * runs on the network scheduler and delivers its result on the main scheduler to the bound
 * RoomListInteractorContract. bindView must come before any result arrives. The cursor and
 * hasNextPage fields carry paging state between fetchRooms calls, and clearRoomCache resets them.
 * All subscriptions share one CompositeDisposable. clear() disposes them but still accepts later
 * requests. Errors are only logged.
 */
package app.errors2

import app.lists.rename.logError
import app.room3d.Room3dConnection
import app.dalrolia.DalroLiaRemoteSource
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import logging.frontend.LogFrameworkStarter

class RoomListPresenter2(
    private val networkThreadScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler,
    private val networkModel: DalroLiaRemoteSource
) : RoomListRepository {

    /**
     * This is set only by bindView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var interactor: RoomListInteractorContract
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Starts empty. After each page it holds that page's endCursor, which the next fetchRooms
     * sends.
     */
    private var cursor: String = ""
    private var hasNextPage: Boolean = true

    override fun bindView(view: RoomListInteractorContract) {
        interactor = view
    }

    override fun clear() {
        compositeDisposable.clear()
    }

    override fun fetchRooms() {
        // Once the last page has arrived, calls do nothing until clearRoomCache sets the flag
        // again. Two calls made before the first reply both send the same cursor, because state
        // changes only on success.
        if (hasNextPage) {
            compositeDisposable.add(
                    networkModel.fetchRoomConnection(cursor)
                            .subscribeOn(networkThreadScheduler)
                            .observeOn(mainThreadScheduler)
                            .subscribe({
                                onRoomsFetched(it)
                            }, {
                                logFetchRoomsError(it)
                            })
            )
        }
    }

    private fun onRoomsFetched(roomConnection: Room3dConnection) {
        // The interactor gets the page before the cursor moves, so a fetchRooms made inside
        // onRoomsLoaded would still send the old cursor.
        interactor.onRoomsLoaded(roomConnection)
        // Remember where the next page starts and whether there is one
        cursor = roomConnection.pageInfo.endCursor
        hasNextPage = roomConnection.pageInfo.hasNextPage
    }

    override fun deleteRoomById(roomId: String?) {
        // A null id sends no request and reports nothing to the interactor.
        roomId?.let { id ->
            compositeDisposable.add(
                    networkModel.deleteRoom(id)
                            .subscribeOn(networkThreadScheduler)
                            .observeOn(mainThreadScheduler)
                            .subscribe({
                               onRoomDeleted(it)
                            }, {
                                logDeleteRoomError(it)
                            })
            )
        }
    }

    override fun clearRoomCache() {
        // This does not dispose requests in flight. A page that arrives afterwards still
        // overwrites both fields.
        hasNextPage = true
        cursor = ""
    }

    private fun onRoomDeleted(roomId: String) {
        interactor.removeRoom(roomId)
    }

    companion object {
        private val TAG = RoomListPresenter2::class.java.simpleName

        private fun logDeleteRoomError(error: Throwable) {
            LogFrameworkStarter.logError(TAG, "Failed to delete the room by id.", error)
        }

        private fun logFetchRoomsError(error: Throwable) {
            LogFrameworkStarter.logError(TAG, "Failed to fetch rooms.", error)
        }

        private fun logRenameError() {
            LogFrameworkStarter.logError(TAG, "Error renaming room to server")
        }

    }

    override fun updateRoomName(roomId: String, name: String) {
        // Success changes nothing here. A failure logs a fixed message without the exception and
        // tells the interactor nothing.
        compositeDisposable.add(
                networkModel.renameRoom(roomId, name)
                        .subscribeOn(networkThreadScheduler)
                        .observeOn(mainThreadScheduler)
                        .subscribe(
                                { /* the interactor has already set the room's new name */ },
                                { logRenameError() }
                        )
        )
    }
}
