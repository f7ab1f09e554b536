package app.lists.brarefen

import android.app.Application
import addtocart.AddToCartCompleteSource
import addtocart.ZipCodeView
import app.auth.CustomerStore
import app.brarefen.model.BrareFenProductDataModel
import app.databinding26.model.BaseDataModel
import app.favorites.BrareFenRelay
import app.favorites.BrareFenRemove
import app.featuretoggles.FeatureTogglesHelper
import app.locale.CustomerIdRepository
import app.locale.LocaleManager
import app.optionchange.OptionChangeRelay
import app.permission.primer.CustomerIdPreferences
import com.google.gson.Gson
import d.a.v2.responses.ListProductsResponse
import io.reactivex.Observable
import listservice.model.CustomerListsResponse
import lists.bricks.models.BrareFenHeaderBrickDataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The idea board products interactor (BrareFenProductsPresenter2): paging in full pages of 8, the
 * empty board, and products removed on this screen or elsewhere.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrareFenProductsInteractorTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    private inline fun <reified T> fake(prefix: String, crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            if (method.declaringClass == Any::class.java) {
                return@newProxyInstance if (method.name == "equals") proxy === args!![0] else System.identityHashCode(proxy)
            }
            calls += "$prefix.${method.name}" to (args?.toList() ?: emptyList())
            answer(method.name) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                else -> null
            }
        } as T

    private fun names(prefix: String) = calls.map { it.first }.filter { it.startsWith("$prefix.") }.map { it.removePrefix("$prefix.") }
    private fun last(name: String) = calls.last { it.first == name }.second

    private val relay = BrareFenRelay()
    private val view = fake<BrareFenProductsView>("view")

    private val interactor = BrareFenProductsPresenter2(
        fake("store"), fake("tracker"), CustomerStore(CustomerIdRepository(CustomerIdPreferences(app))),
        CustomerListsResponse(listId = 9L, listName = "Den"), app.resources, fake<ZipCodeView>("zip"),
        fake<FeatureTogglesHelper>("toggles") { if (it == "getToggleValueAsObservable") Observable.just(false) else null },
        fake("deleted"), relay, relay, OptionChangeRelay(), AddToCartCompleteSource(), fake<LocaleManager>("locale")
    ).apply { setPresenter(view) }

    private fun product(itemId: Long, sku: String = "SKU$itemId") = BrareFenProductDataModel(listsProductsGraphQLResponse = Gson().fromJson(
        """{"id": $itemId, "listID": 9, "SKU": "$sku", "productData": {"leadImage": {"id": ${itemId * 10}}}}""",
        ListProductsResponse::class.java))

    private fun page(vararg ids: Long): MutableList<BaseDataModel> = ids.mapTo(mutableListOf()) { product(it) }

    @Test
    fun onlyAFullPageOfEightAsksForTheNext() {
        interactor.selectTab(0)
        assertEquals(listOf<Any?>("", 9L, 0, 0), last("store.updateProduct"))

        val header = BrareFenHeaderBrickDataModel("Den", 13)
        interactor.showProductLists(13, listOf(header), page(1, 2, 3, 4, 5, 6, 7, 8))
        assertEquals(listOf("showLoadingIndicator", "hideLoadingIndicator", "addItems", "showItems"), names("view"))
        interactor.dispose()
        assertEquals(listOf<Any?>("", 9L, 1, 8), last("store.updateProduct"))

        // A short second page ends the paging: nothing more is asked.
        interactor.showProductLists(13, listOf(header), page(9, 10, 11, 12, 13))
        interactor.dispose()
        assertEquals(2, names("store").count { it == "updateProduct" })
        // The header was added once, with the first page.
        assertEquals(1, names("view").count { it == "addItems" })
    }

    @Test
    fun anEmptyFirstPageShowsTheEmptyStateAndStopsFetching() {
        interactor.selectTab(0)
        interactor.showProductLists(0, listOf(BrareFenHeaderBrickDataModel("Den", 0)), mutableListOf())
        assertTrue("showDialog" in names("view"))
        assertTrue("addItems" !in names("view"))
        interactor.dispose()
        interactor.selectTab(0)
        assertEquals(1, names("store").count { it == "updateProduct" })
    }

    @Test
    fun productsRemovedHereOrElsewhereLeaveTheCacheAndLowerTheCount() {
        val header = BrareFenHeaderBrickDataModel("Den", 3)
        interactor.selectTab(0)
        interactor.showProductLists(3, listOf(header), page(1, 2, 3))

        // Removed elsewhere (same sku on this board): dropped, and the header counts one less.
        relay.removeItem(BrareFenRemove("SKU2", false, "", 9L, "Den"))
        assertEquals(2, header.count)
        // Another board's removal leaves this one alone.
        relay.removeItem(BrareFenRemove("SKU3", false, "", 4L, "Patio"))
        assertEquals(2, header.count)

        // Removed here: tracked, the others are told, the screen confirms with the first image.
        val removed = mutableListOf(1L, 3L)
        interactor.showItemsSelected(removed)
        // The tracker gets the caller's list, which is emptied once the products are matched.
        assertTrue(last("tracker.removeItems")[0] === removed)
        assertTrue(removed.isEmpty())
        assertEquals(listOf<Any?>(2, 10), last("view.updateItemCount"))

        // The board is empty now: the next visit fetches from the first page again.
        interactor.selectTab(0)
        assertEquals(listOf<Any?>("", 9L, 0, 0), last("store.updateProduct"))
    }
}
