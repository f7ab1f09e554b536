package app.lists.brarefen

import android.app.Application
import app.auth.CustomerStore
import app.brarefen.model.BrareFenProductDataModel
import app.cart.dialog.EldazaFragmentManager
import app.featuretoggles.FeatureTogglesHelper
import app.locale.CustomerIdRepository
import app.locale.LocaleManager
import app.price.PriceFormatter
import app.resources6.DefaultStoreConfig
import app.mvp.TransactionBackNavigable
import app.permission.primer.AppPreferences
import app.permission.primer.CustomerIdPreferences
import app.permission.primer.CustomerPreferences
import app.tracking2.B2bScribeInfo
import app.tracking2.ScribeDependencies
import app.notifications.api.NotificationMarker
import device.identity.DeviceIdentity
import brarefen.favorites.model.TextLeftRightDataModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel
import com.eldaza.lists.ideaboardproducts.BrareFenProductsFragment.SelectedProduct
import d.a.v2.responses.ListProductsResponse
import com.google.gson.Gson
import io.reactivex.schedulers.Schedulers
import lists.bricks.models.BrareFenHeaderBrickDataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The idea board products presenter: what the interactor's pages become on the screen, edit mode
 * and deletion, and the screen's events that go to the interactor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrareFenProductsScreenPresenterTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<Pair<String, Array<Any?>>>()

    private inline fun <reified T> fake(prefix: String): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            if (method.declaringClass == Any::class.java) {
                return@newProxyInstance if (method.name == "equals") proxy === args!![0] else System.identityHashCode(proxy)
            }
            calls += "$prefix.${method.name}" to (args ?: emptyArray())
            when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                else -> null
            }
        } as T

    private fun names(prefix: String) = calls.map { it.first }.filter { it.startsWith("$prefix.") }.map { it.removePrefix("$prefix.") }
    private fun args(name: String) = calls.last { it.first == name }.second

    private val interactor = fake<BrareFenProductsPresenter>("interactor")
    private val screen = fake<BrareFenProductsScreen>("screen")

    private fun presenter(): BrareFenProductsScreenPresenter {
        val scribe = ScribeDependencies(
            CustomerStore(CustomerIdRepository(CustomerIdPreferences(app))), DeviceIdentity(app, AppPreferences(app), app.resources), B2bScribeInfo(),
            object : NotificationMarker { override fun getSettingsBits() = 0 },
            app.resources, app.getSharedPreferences("scribe", 0), CustomerPreferences(app), ""
        )
        return BrareFenProductsScreenPresenter(interactor, fake<BrareFenProductsActions>("tracker"), app.resources,
            fake<LocaleManager>("locale"), DefaultStoreConfig(), PriceFormatter(app.resources, DefaultStoreConfig()),
            Schedulers.trampoline(), Schedulers.trampoline(), fake<FeatureTogglesHelper>("toggles"), scribe)
    }

    /** A board product as the lists service sends it, of the locale's store (the fake's 0). */
    private fun product(itemId: Long) = BrareFenProductDataModel(listsProductsGraphQLResponse =
        Gson().fromJson("""{"id": $itemId, "SKU": "SKU$itemId", "storeID": 0}""", ListProductsResponse::class.java))

    @Test
    fun attachingShowsTheBoardFromTheInteractorAndItsPagesBecomeHeaderAndCards() {
        val presenter = presenter()
        val router = fake<BrareFenProductsNavigator>("router")
        presenter.attachView(screen, router)

        // The interactor reports here from the start, gets the router, and pages from the first page.
        assertEquals(listOf("setPresenter", "setRouter", "bindScreen", "selectTab"), names("interactor"))
        assertEquals(0, args("interactor.selectTab")[0])
        assertEquals(listOf("resetBricks"), names("screen"))
        assertNull(presenter.isAllSelected)

        presenter.addItems(listOf(TextLeftRightDataModel("Abbrechen", "Löschen", 0), BrareFenHeaderBrickDataModel("Patio", 3)))
        val (title, count) = args("screen.addHeader").map { (it as TextViewModel).text.toString() }
        assertEquals("Patio" to "3 items", title to count)

        presenter.showItems(listOf(product(11), product(12)), false)
        assertEquals(2, names("screen").count { it == "addRedesignedProductBrick" })
        assertEquals(setOf("11", "12"), presenter.productCards.keys)
        assertEquals(listOf("11", "12"), presenter.selectableProducts.map { it.uniqueID })
        assertEquals("topmostViewLoaded", names("screen").last())

        // The last card bound asks for the next page; the card's tap opens the item.
        presenter.onResume()
        presenter.productCards.getValue("12").onClickListener()
        assertEquals(listOf("dispose", "updateBrareFen"), names("interactor").takeLast(2))
        assertEquals(product(12), args("interactor.updateBrareFen")[0])
    }

    @Test
    fun editModeDeletesTheSelectedProductsAndConfirmsTheRemoval() {
        val presenter = presenter()
        presenter.attachView(screen, fake("router"))
        presenter.addItems(listOf(TextLeftRightDataModel("Abbrechen", "Löschen", 0)))
        presenter.showItems(listOf(product(11), product(12)), false)

        // The edit button: the delete/cancel row with the board's own titles.
        presenter.showEmptyState()
        val (delete, cancel) = args("screen.addDeleteActionHeader").map { it as ActionTextViewModel }
        assertEquals("Löschen" to "Abbrechen", delete.text.toString() to cancel.text.toString())

        // Nothing picked: delete does nothing. One picked: the screen drops its brick, then the board drops it.
        delete.onClick!!(android.view.View(app))
        assertFalse(names("screen").contains("deleteListItems"))
        presenter.productCards.getValue("12").selectClickListener()
        assertFalse(presenter.isAllSelected!!)
        // An item of another store is unavailable: it is never picked.
        val other = BrareFenProductDataModel(listsProductsGraphQLResponse =
            Gson().fromJson("""{"id": 13, "SKU": "SKU13", "storeID": 321}""", ListProductsResponse::class.java))
        presenter.showItems(listOf(other), false)
        presenter.productCards.getValue("13").selectClickListener()
        assertEquals(listOf("12"), presenter.selectedItems.map { it.uniqueID })
        delete.onClick!!(android.view.View(app))
        assertTrue(names("screen").contains("deleteListItems"))
        presenter.scrollToTop()
        assertEquals(listOf(SelectedProduct("12", product(12))), args("interactor.showSelectableProducts")[0])
        assertEquals(listOf("11", "13"), presenter.selectableProducts.map { it.uniqueID })
        assertTrue(presenter.selectedItems.isEmpty())

        // The removal came through: the page counts as updated and shows the first item's image.
        assertFalse(presenter.isPageUpdated)
        presenter.updateItemCount(2, 77)
        assertTrue(presenter.isPageUpdated)
        assertEquals(listOf("2 items removed", "77"), args("screen.showBulkDeleteSnackbar").toList())
    }

    @Test
    fun anEmptyBoardAKeyboardHideBeforeBindingAndTheDeepLinkFlag() {
        val presenter = presenter()
        presenter.attachView(screen, fake("router"))

        presenter.showDialog()
        assertEquals("addNoIdeaBoardsBrick", names("screen").last())
        // The empty state stays only while no product is on screen.
        presenter.showItems(listOf(product(5)), false)
        val before = names("screen").size
        presenter.onEmpty()
        assertEquals(before, names("screen").size)

        // The keyboard hide waits for the fragment manager.
        presenter.hideKeyboard()
        val fragmentManager = fake<EldazaFragmentManager>("manager")
        assertTrue(names("manager").isEmpty())
        presenter.bindView(fake<TransactionBackNavigable>("view"), null, fragmentManager)
        assertEquals(listOf("hideKeyboard"), names("manager").take(1))

        presenter.isRequestingFromDeepLink = true
        assertEquals(true, args("interactor.setEditMode")[0])
        assertTrue(presenter.isRequestingFromDeepLink)
    }
}
