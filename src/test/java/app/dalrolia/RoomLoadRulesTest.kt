package app.dalrolia

import android.app.Application
import app.ar.model.GlbProcessor
import app.image.url.ImageUrlBuilder
import app.scene.loader.DalroLiaAssetLoader
import app.tracking.TransactionToken
import com.eldaza.models.responses.graphql.dalrolia.Room
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.IOException
import java.lang.reflect.Proxy

/**
 * The room screen's room load (the repository app.dalrolia.DalroLiaPresenter): a room is shown only when its floor's
 * edges all run along the axes, a room with a prop the planner cannot draw is refused, and a failed fetch offers a
 * retry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomLoadRulesTest {

    private var fetched: Single<Room> = Single.error(IOException("unset"))
    private val outcomes = mutableListOf<String>()

    private val remote = object : DalroLiaRemoteSource(unused(), TransactionToken("tx")) {
        override fun fetchRoom(id: String): Single<Room> = fetched
    }
    private val interactor = object : DalroLiaView by unused<DalroLiaView>() {
        override fun showRoom(room: Room) { outcomes.add("shown") }
        override fun showLoadRoomError() { outcomes.add("refused") }
        override fun showUnsupportedRoomError() { outcomes.add("unsupported") }
        override fun showLoadRoomErrorWithRetry() { outcomes.add("retry") }
    }
    private val application = RuntimeEnvironment.getApplication()
    private val repository = DalroLiaPresenter(remote, unused(), Schedulers.trampoline(), Schedulers.trampoline(),
        DalroLiaAssetLoader(application.cacheDir, application, Gson(), ImageUrlBuilder(), GlbProcessor(application),
            unused(), Schedulers.trampoline(), Schedulers.trampoline()),
        "1001", TransactionToken("tx"), unused()).also { it.bindView(interactor) }

    private fun load(floor: List<Triple<Float, Float, Float>>, items: String = "[]"): String {
        fetched = Single.just(Gson().fromJson("""{"roomId": "1001", "items": $items, "surfaces": [{"__typename":
            "RP3DFloorSurface", "surfaceId": "floor", "corners": [${floor.mapIndexed { i, (x, y, z) ->
            """{"cornerId": "f$i", "position": {"x": $x, "y": $y, "z": $z}}""" }.joinToString()}]}]}""", Room::class.java))
        outcomes.clear()
        repository.reloadRoom()
        return outcomes.single()
    }

    private val square = listOf(Triple(-2f, 0f, -1.5f), Triple(2f, 0f, -1.5f), Triple(2f, 0f, 1.5f), Triple(-2f, 0f, 1.5f))

    @Test
    fun aFloorWhoseEdgesAllRunAlongTheAxesIsShownAndAnyOtherIsRefused() {
        assertEquals("shown", load(square))
        assertEquals("shown", load(listOf(Triple(0f, 0f, 0f), Triple(2f, 0f, 0f), Triple(2f, 0f, 1f), Triple(1f, 0f, 1f),
            Triple(1f, 0f, 2f), Triple(0f, 0f, 2f))))
        assertEquals("refused", load(listOf(Triple(0f, 0f, 0f), Triple(1f, 0f, 0f), Triple(1f, 0f, 1f), Triple(0f, 0f, 2f))))
        assertEquals("refused", load(square.take(3)))
    }

    @Test
    fun aRoomWithAPropThePlannerCannotDrawIsRefusedAsUnsupported() {
        val prop = { category: String -> """{"itemId": "1", "prop": {"category": "$category", "propId": "p1", "name": "p"}}""" }
        assertEquals("shown", load(square, "[${prop("DOOR")}]"))
        assertEquals("unsupported", load(square, "[${prop("door")}]"))
    }

    @Test
    fun aFailedFetchOffersARetry() {
        fetched = Single.error(IOException("offline"))
        repository.reloadRoom()
        assertEquals(listOf("retry"), outcomes)
    }

    companion object {
        inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java))
            { _, _, _ -> null } as T
    }
}
