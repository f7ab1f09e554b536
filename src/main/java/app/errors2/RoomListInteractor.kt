/*
 * Turns repository room results into list rows and handles the room list screen's actions. The
 * repository is bound to the interactor at construction and reports results back through
 * onRoomsLoaded. Each room becomes a RoomListItemViewModel in a local list, which refreshes,
 * removals, renames and action menus all read later. The presenter and router arrive later through
 * their setters, from RoomListPresenterImpl's init and attachView; until then the safe calls skip
 * them. A null filter empties both the local list and the repository cache, so the next refresh
 * fetches again.
 */
package app.errors2

import android.content.res.Resources
import android.view.View
import app.ar.util.HelperUtils
import app.design.token.FontAttributes
import app.design.token.TextColor
import app.lists.rename.logMessage
import app.room3d.Room3dConnection
import app.dalrolia.R
import app.rooms.model.RoomListItemViewModel
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.ActionTextStyle.ActionTextFontColor
import app.textcomponent.style.ActionTextStyle.ActionTextFontSize
import app.textcomponent.style.ActionTextStyle.ActionTextFontStyle
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import logging.frontend.LogFrameworkStarter
import unnamed.SearchQueryLoader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

internal class RoomListInteractor(
    private val repository: RoomListRepository,
    private val resources: Resources,
    val tracker: RoomListTracker
) : RoomListInteractorContract {

    private var presenter: RoomListPresenter? = null
    var router: RoomListRouter? = null
        private set
    /**
     * Rows already shown. Entries are appended only in onRoomsLoaded and taken out by removeRoom.
     * The list is emptied only when onRoomFilterChanged receives null.
     */
    private val rooms = mutableListOf<RoomListItemViewModel>()

    init {
        // Registers with a binder typed on the contract that declares onRoomsLoaded and
        // removeRoom.
        repository.bindView(this)
    }

    override fun setPresenter(presenter: RoomListPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: RoomListRouter) {
        this.router = router
    }

    override fun loadRooms() {
        repository.fetchRooms()
    }

    override fun onRoomsLoaded(roomsResult: Room3dConnection?) {
        // A null result or null edge list adds nothing, so the empty-state check below then
        // depends only on entries already held.
        roomsResult?.edges?.forEach { roomNode ->
            val roomNodeRoom = roomNode.room
            // The timestamp is in seconds, so 1_700 becomes 1_700_000 ms. A missing date gives 0,
            // which formats as the epoch start in the device's time zone.
            val dateEdited = TimeUnit.SECONDS.toMillis(roomNodeRoom.date?.dateUpdatedTimestamp ?: 0L)
            val imageUrl = roomNodeRoom.rp3dPreviewImage?.previewImage?.url
            // With no preview URL the image is hidden but keeps its space. The edit label fills
            // two placeholders: month and day, then 12-hour time, both in the default locale.
            // Tapping the row passes its id as a non-null filter, so the cache is kept. The second
            // callback opens the rename and delete menu.
            rooms.add(
                RoomListItemViewModel(
                    roomNodeRoom.name.orEmpty(),
                    roomNodeRoom.roomId.orEmpty(),
                    imageUrl,
                    if (imageUrl == null) View.INVISIBLE else View.VISIBLE,
                    resources.getString(
                        R.string.room_planner_last_edited_on,
                        SimpleDateFormat("MMMM d", Locale.getDefault()).format(Date(dateEdited)),
                        SimpleDateFormat("h:mm a", Locale.getDefault()).format(Date(dateEdited))
                    ),
                    { onRoomFilterChanged(roomNodeRoom.roomId) },
                    { router?.showRoomActions(
                            buildRoomActions(roomNodeRoom.roomId),
                            roomNodeRoom.roomId
                    ) }
                )
            )
        }

        // The empty state shows only when nothing is held at all, counting entries from earlier
        // loads.
        if (rooms.isEmpty()) {
            presenter?.renderEmptyState()
        } else {
            presenter?.renderRooms(rooms)
        }
    }

    override fun refreshRooms() {
        // Cached rows are re-rendered without a fetch; the repository is queried only when the
        // list is empty.
        if (rooms.size > 0) {
            presenter?.renderRooms(rooms)
        } else {
            repository.fetchRooms()
        }
    }

    override fun onRoomFilterChanged(roomFilter: String?) {
        // The presenter sends null when editing ends, so the local list and repository cache are
        // both dropped before the router is told.
        if (roomFilter == null) {
            rooms.clear()
            repository.clearRoomCache()
        }

        router?.onRoomFilterChanged(roomFilter)
    }

    /**
     * The local list is not changed here; removeRoom updates it when called through the contract.
     */
    fun deleteRoom(roomId: String?) {
        repository.deleteRoomById(roomId)
    }

    override fun removeRoom(roomId: String?) {
        // Only the first entry with a matching id is removed. An unknown id still re-renders the
        // unchanged list.
        val roomToRemove = rooms.find { it.roomId == roomId }
        roomToRemove?.let { rooms.remove(it) }
        presenter?.renderRooms(rooms)
    }

    fun renameRoomById(roomId: String?, name: String?) {
        // Null or blank input is logged and dropped before any repository or tracker call.
        if (roomId.isNullOrBlank() || name.isNullOrBlank()) {
            LogFrameworkStarter.logMessage(TAG, "Could not rename with null or blank roomId or name")
            return
        }
        repository.updateRoomName(roomId, name)
        tracker.trackRoomRenamed(roomId)

        // The cached row is renamed in place with no re-render. If the row isn't cached, the
        // method returns after the repository update and tracking.
        val added = rooms.find { it.roomId == roomId } ?: return
        added.name = name
    }

    override fun onViewDestroyed() {
        // The router is dropped, but the presenter and rows are kept, so a later refresh can still
        // render.
        repository.clear()
        router = null
    }

    private fun buildRoomActions(roomId: String?): List<ActionTextViewModel> {
        // Looked up once when the menu is built. It is null if the id isn't cached and is passed
        // as is to both click handlers.
        val room = rooms.find { it.roomId == roomId }

        val actions = mutableListOf<ActionTextViewModel>()
        val renameRoomAction = ActionTextViewModel(
            ActionTextStyle(
                drawableColor = TextColor.FontColor.ActionFontColor,
                fontAttributes = FontAttributes(
                    ActionTextFontColor.PrimaryLabel,
                    ActionTextFontSize.FontSize1000,
                    ActionTextFontStyle.BaseRegular
                )
            )
        )

        HelperUtils.setActionText(
            resources,
            R.string.room_planner_rename_room,
            "resources.getString(R.string.room_planner_rename_room)",
            renameRoomAction
        )
        renameRoomAction.setIconRes(R.drawable.components_common_ic_pencil_edit)
        // The click builds and runs a SearchQueryLoader from 0, this interactor, the id and the
        // looked-up row; the delete action below does the same with 1.
        renameRoomAction.setClickAction { _: View -> SearchQueryLoader(0, this, roomId, room).invoke() }
        actions.add(renameRoomAction)

        val deleteRoomAction = ActionTextViewModel(
            ActionTextStyle(
                drawableColor = TextColor.FontColor.ActionFontColor,
                fontAttributes = FontAttributes(
                    ActionTextFontColor.PrimaryLabel,
                    ActionTextFontSize.FontSize1000,
                    ActionTextFontStyle.BaseRegular
                )
            )
        )
        HelperUtils.setActionText(
            resources,
            R.string.room_planner_delete_room,
            "resources.getString(R.string.room_planner_delete_room)",
            deleteRoomAction
        )
        deleteRoomAction.setIconRes(R.drawable.room_planner_ic_trash_can)
        deleteRoomAction.setClickAction { _: View -> SearchQueryLoader(1, this, roomId, room).invoke() }
        actions.add(deleteRoomAction)

        // The returned list holds rename first, then delete.
        return actions
    }

    companion object {

        private const val TAG = "a"
    }
}
