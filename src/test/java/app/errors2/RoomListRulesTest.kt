package app.errors2

import android.app.Application
import android.view.View
import app.dalrolia.DalroLiaRemoteSource
import app.room3d.Room3dConnection
import app.rooms.model.RoomListItemViewModel
import app.tracking.TransactionToken
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The room planner landing's list: it pages through the customer's rooms by the page's end cursor until the last
 * page, and shows each room's name, last edit and preview from the room list query's fields, or the empty state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomListRulesTest {

    private val askedCursors = mutableListOf<String>()
    private val pages = ArrayDeque<String>()

    private val remote = object : DalroLiaRemoteSource(unused(), TransactionToken("tx")) {
        override fun fetchRoomConnection(cursor: String): Single<Room3dConnection> {
            askedCursors.add(cursor)
            return Single.just(Gson().fromJson(pages.removeFirst(), Room3dConnection::class.java))
        }
    }
    private val repository = RoomListPresenter2(Schedulers.trampoline(), Schedulers.trampoline(), remote)
    private val shown = mutableListOf<List<RoomListItemViewModel>?>()
    private val presenter = object : RoomListPresenter by unused<RoomListPresenter>() {
        override fun renderRooms(rooms: List<RoomListItemViewModel>) { shown.add(rooms.toList()) }
        override fun renderEmptyState() { shown.add(null) }
    }
    private val interactor = RoomListInteractor(repository,
        RuntimeEnvironment.getApplication().resources, unused()).also { it.setPresenter(presenter) }

    private fun page(endCursor: String, hasNextPage: Boolean, vararg rooms: String) =
        """{"edges": [${rooms.joinToString()}], "pageInfo": {"endCursor": "$endCursor", "hasNextPage": $hasNextPage}}"""

    private fun room(id: String, name: String, updated: Long, imageUrl: String? = null) =
        """{"node": {"roomId": "$id", "name": "$name", "date": {"dateUpdatedTimestamp": $updated}""" +
            (imageUrl?.let { """, "previewImage": {"image": {"id": "1", "url": "$it"}}""" } ?: "") + "}}"

    @Test
    fun theListPagesByTheEndCursorUntilTheLastPageAndStartsOverAfterAClear() {
        pages.add(page("c1", true, room("r1", "Den", 1700049600)))
        pages.add(page("c2", false, room("r2", "Loft", 1700049600)))
        interactor.loadRooms()
        interactor.loadRooms()
        interactor.loadRooms()
        assertEquals(listOf("", "c1"), askedCursors)
        assertEquals(listOf("r1", "r2"), shown.last()!!.map { it.roomId })

        pages.add(page("c1", false, room("r1", "Den", 1700049600)))
        interactor.onRoomFilterChanged(null)
        interactor.loadRooms()
        assertEquals(listOf("", "c1", ""), askedCursors)
        assertEquals(listOf("r1"), shown.last()!!.map { it.roomId })
    }

    @Test
    fun aRoomShowsItsNameLastEditAndPreviewAndNoRoomsShowTheEmptyState() {
        pages.add(page("c1", false, room("r1", "Den", 1700049600, "http://host/den.png"), room("r2", "Loft", 0)))
        interactor.loadRooms()
        val (den, loft) = shown.single()!!
        assertEquals("Den", den.name)
        assertEquals("http://host/den.png", den.previewImage)
        assertEquals(View.VISIBLE, den.previewImageVisibility)
        assertTrue(den.dateUpdatedTimestamp, den.dateUpdatedTimestamp.startsWith("Last edited November 15 at "))
        assertEquals(View.INVISIBLE, loft.previewImageVisibility)

        pages.add(page("", false))
        shown.clear()
        interactor.onRoomFilterChanged(null)
        interactor.loadRooms()
        assertEquals(listOf<List<RoomListItemViewModel>?>(null), shown)
    }

    private companion object {
        /** A collaborator that this rule never calls: every call answers nothing. */
        inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java))
            { _, _, _ -> null } as T
    }
}
