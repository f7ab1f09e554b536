package app.lists.addtolist

import android.app.Application
import app.favorites.BrareFenAdd
import app.favorites.BrareFenRemove
import app.favorites.BrareFenSink
import app.lists.brarefen2.BrareFenListCache
import app.swatches.callbacks.ProductCallback
import app.swatches.callbacks.SwatchSelectionListener
import com.eldaza.models.responses.FavoritesItemInterface
import com.eldaza.models.responses.WFProduct
import com.google.gson.Gson
import d.a.v2.listmodels.BrareFenDataModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The one-click save: where onAddToCart goes for each cache size, what each size of lists answer
 * leads to (list choice, add of an existing favorite, save to the only list, default list), and what
 * a finished save or removal publishes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddToListOneClickSaveInteractorTest {

    private val calls = mutableListOf<String>()
    private val args = mutableMapOf<String, List<Any?>>()
    private var cached: List<BrareFenDataModel>? = null
    private val results = mutableListOf<Boolean>()

    private inline fun <reified T> recorder(prefix: String): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, a ->
            calls += "$prefix.${method.name}"
            args["$prefix.${method.name}"] = a?.toList().orEmpty()
            null
        } as T

    private val cache = object : BrareFenListCache(RuntimeEnvironment.getApplication()) {
        override fun loadCachedLists(): List<BrareFenDataModel>? = cached
        override fun saveCachedLists(listOfIdeaBoards: List<BrareFenDataModel>?) {}
    }

    private val router = recorder<ProductCallback>("router")

    private fun interactor() = AddToListOneClickSaveInteractor(
        recorder("repository"), recorder("tracker"), RuntimeEnvironment.getApplication().resources,
        cache, recorder<BrareFenSink>("sink")
    )

    private fun product(sku: String) = WFProduct().apply { this.sku = sku; imageResourceId = 77 }

    private fun list(id: Long, name: String) = BrareFenDataModel().apply { listId = id; listName = name }

    private fun started(sku: String = "ab12") = interactor().apply {
        onAddToCart(product(sku), router, "Screen", object : SwatchSelectionListener.BooleanResultListener {
            override fun onResult(result: Boolean) { results += result }
        })
    }

    @Test
    fun addToCartUppercasesALowercaseSkuAndFetchesUnlessTwoListsAreCached() {
        val one = started("ab12")
        assertEquals("AB12", one.wfProduct.sku)
        assertEquals(listOf("AB12"), args["repository.fetchListsForProduct"])
        assertEquals("Ab1c", started("Ab1c").wfProduct.sku)

        calls.clear()
        cached = listOf(list(1, "One"), list(2, "Two"))
        val chosen = started()
        assertEquals(listOf("repository.registerListener", "router.onProduct"), calls)
        assertEquals(2, chosen.favoritesLists.size)
    }

    @Test
    fun listsAnswerLeadsToAddSaveOrDefaultList() {
        val favorite = Gson().fromJson("""{"itemId":5,"objectKey":"ab12","optionIds":[]}""", FavoritesItemInterface::class.java)
        started().onSwatchesLoaded(mutableListOf(list(9, "Only")), listOf(favorite))
        assertEquals(listOf("Only", 9L, listOf(5L)), args["repository.addProductToList"])

        started().onSwatchesLoaded(mutableListOf(list(9, "Only")), null)
        assertEquals("AB12", (args["repository.saveProductToList"]!![1] as WFProduct).sku)
        assertEquals(listOf(9L, listOf<Long>(), "AB12", "Screen"), args["tracker.trackSaveOneList"])

        started().onSwatchesLoaded(mutableListOf(), null)
        assertEquals(listOf("My favorite list"), args["repository.createDefaultList"])
    }

    @Test
    fun finishedSaveAndRemovalReportAndPublish() {
        val interactor = started()
        interactor.onSelectionChanged(list(9, "Only"), 31L, "Screen")
        assertEquals(listOf(true), results)
        val added = args["sink.addItem"]!![0] as BrareFenAdd
        assertEquals(listOf("AB12", "77", "Only", 9L), listOf(added.sku, added.imageIre, added.listName, added.listId))
        assertEquals("31", (args["tracker.trackDefaultListSaved"]!![0] as Map<*, *>)["itemid"])

        interactor.onTimerTick("Only", 31L)
        assertEquals(listOf(true, false), results)
        assertEquals(BrareFenRemove("AB12", false, "77", 31L, "Only", emptyList()), args["sink.removeItem"]!![0])
    }
}
