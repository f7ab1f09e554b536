package app.errors2

import app.dalrolia.DalroLiaRemoteSource
import app.lists.rename.Logger
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

/**
 * The room list's repository over the room planner's GraphQL source: pages of the customer's rooms
 * (each page goes on from the last page's end cursor), deletes and renames.
 */
class RoomListRepositoryImpl(
    private val remoteSource: DalroLiaRemoteSource,
    private val networkScheduler: Scheduler,
    private val mainScheduler: Scheduler
) : RoomListRepository {

    private var interactor: RoomListInteractorContract? = null
    private val disposables = CompositeDisposable()
    private var endCursor = ""
    private var hasNextPage = true

    override fun bindView(interactor: RoomListInteractorContract) {
        this.interactor = interactor
    }

    override fun fetchRooms() {
        if (!hasNextPage) return
        disposables.add(remoteSource.fetchRoomConnection(endCursor)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe({ connection ->
                endCursor = connection.pageInfo.endCursor
                hasNextPage = connection.pageInfo.hasNextPage
                interactor?.onRoomsLoaded(connection)
            }, { error ->
                Logger.warning(TAG, "Could not load the rooms", error)
                interactor?.onRoomsLoaded(null)
            }))
    }

    override fun deleteRoomById(roomId: String?) {
        if (roomId == null) return
        disposables.add(remoteSource.deleteRoom(roomId)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe({ deleted -> interactor?.removeRoom(deleted) },
                { error -> Logger.warning(TAG, "Could not delete the room", error) }))
    }

    override fun updateRoomName(roomId: String, name: String) {
        disposables.add(remoteSource.renameRoom(roomId, name)
            .subscribeOn(networkScheduler)
            .observeOn(mainScheduler)
            .subscribe({ clearRoomCache() }, { error -> Logger.warning(TAG, "Could not rename the room", error) }))
    }

    override fun clearRoomCache() {
        endCursor = ""
        hasNextPage = true
    }

    override fun clear() {
        disposables.clear()
    }

    companion object {
        private const val TAG = "RoomListRepository"
    }
}
