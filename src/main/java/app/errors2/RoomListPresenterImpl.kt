/*
 * Passes screen requests to the interactor and interactor results to the view. Construction
 * registers this presenter with the interactor. attachView stores the view and hands the router to
 * the interactor, so rendering reaches the screen only between attachView and detachView.
 * Finishing and cancelling an edit both send a null filter, which empties the interactor's cached
 * rows; they differ only in the tracker event.
 */
package app.errors2

import app.rooms.model.RoomListItemViewModel

internal class RoomListPresenterImpl constructor(
    private val interactor: RoomListInteractorContract,
    private val tracker: RoomListTracker
) : RoomListPresenter {

    private var view: RoomListView? = null

    init {
        interactor.setPresenter(this)
    }

    override fun destroy() { /* noop */ }

    override fun attachView(view: RoomListView, router: RoomListRouter) {
        this.view = view
        interactor.setRouter(router)
    }

    override fun loadRooms() {
        interactor.loadRooms()
    }

    override fun renderEmptyState() {
        view?.renderEmptyState()
    }

    override fun renderRooms(rooms: List<RoomListItemViewModel>) {
        view?.renderRooms(rooms)
    }

    override fun onEditCancelled() {
        interactor.onRoomFilterChanged(null)
        tracker.trackEditCancelled()
    }

    override fun onEditDone() {
        interactor.onRoomFilterChanged(null)
        tracker.trackEditDone()
    }

    override fun refreshRooms() {
        interactor.refreshRooms()
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }
}
