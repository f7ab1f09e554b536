package app.registry.cyrotro.allitems

import android.app.Application
import app.features.StoreFeatureProvider
import app.price.PriceFormatter
import app.registry.cyrotro.cells.CyroTroEmptyStateViewModel
import app.registry.cyrotro.cells.ItemDetailCell
import app.registry.cyrotro2.RegistryCyroTroItem
import app.tracking.TransactionToken
import com.eldaza.registry.cyrotro.allitems.network.response.CyroTroThankYouResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Proxy
import java.nio.file.Files
import d.a.registry.items.model.RegistryCyroTroItem as RegistryCyroTroItemModel

/**
 * The gift tracker's all-items rules: an empty answer shows the empty state alone, gifts show a row each with the
 * tab's count and the account balance; the thank-you list is written as CSV, an empty cell for each missing field,
 * and a failed write is reported as such.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AllItemsRulesTest {

    private val resources = RuntimeEnvironment.getApplication().resources
    private val calls = mutableListOf<String>()

    /** The interactor, recording the calls the presenter makes on it. */
    private val interactor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AllItemsInteractor::class.java)) { _, method, args ->
        val flags = args?.filter { it is Boolean || it is Int }.orEmpty()
        calls += method.name + if (flags.isEmpty()) "" else flags.joinToString(",", "(", ")")
        if (method.returnType == Int::class.javaPrimitiveType) 0 else null
    } as AllItemsInteractor

    private val tracker = object : AllItemsTracker {
        override fun trackPageView() {}
        override fun getTrackingInfo() = TransactionToken("t")
        override fun trackBackNavigation() {}
    }

    private class ShownView : AllItemsView {
        val shown = mutableListOf<String>()
        override fun addEmptySection(emptyStateViewModel: CyroTroEmptyStateViewModel) { shown += "empty" }
        override fun addCyroTroProduct(itemDetailCell: ItemDetailCell) { shown += "product" }
        override fun addLoadingIndicator() { shown += "loading" }
        override fun removeLoadingIndicator() { shown += "loaded" }
        override fun topmostViewLoaded() { shown += "top" }
        override val controlledShippingEnabledToggle: Boolean = false
        override fun isEmpty(): Boolean = true
        override fun updateTabCount(count: Int) { shown += "count $count" }
        override fun updateAccountBalance(accountBalance: Double) { shown += "balance $accountBalance" }
        override fun getProductNameTextColor(isHighlighted: Boolean): Int = 0
        override fun getArgTransactionId(): String = "t"
        override fun handleBackPress(): Boolean = false
        override fun isNavigatingBack(): Boolean = false
    }

    private val router = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AllItemsRouter::class.java)) { _, _, _ -> null } as AllItemsRouter

    private fun gift(sku: String): RegistryCyroTroItem {
        val priceFormatter = PriceFormatter(resources,
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StoreFeatureProvider::class.java)) { _, _, _ -> false } as StoreFeatureProvider)
        val model = Gson().fromJson("""{"itemStatusCode":1,"registryItem":{"registryProduct":{"product":{"sku":"$sku","name":"Lamp"}}}}""",
            RegistryCyroTroItemModel::class.java)
        return RegistryCyroTroItem(model, resources, 9104, false, priceFormatter, false, false)
    }

    @Test
    fun anEmptyAnswerShowsTheEmptyStateAndGiftsShowARowEachWithTheirCount() {
        val presenter = AllItemsPresenterImpl(interactor, tracker, resources)
        val view = ShownView()
        presenter.attachView(view, router)
        // An empty view starts the first load.
        assertEquals(listOf("setPresenter", "setRouter", "loadIfEmpty"), calls)
        assertEquals(listOf("loading"), view.shown)

        presenter.showItems(emptyList(), 0.0)
        assertEquals(listOf("loading", "loaded", "empty", "top"), view.shown)

        view.shown.clear()
        presenter.showItems(listOf(gift("EZD1001"), gift("EZD1002")), 12.5)
        assertEquals(listOf("loaded", "product", "product", "count 2", "balance 12.5", "top"), view.shown)
    }

    @Test
    fun theThankYouListIsWrittenAsCsvAndAFailedWriteIsReported() {
        val presenter = AllItemsPresenterImpl(interactor, tracker, resources)
        val directory = Files.createTempDirectory("thanks").toFile()
        val guest = CyroTroThankYouResponse().apply { name = "Kim Lee"; product = "Lamp"; price = "$40.00"; city = "Salem" }
        presenter.writeThankYouCsv(directory, listOf(guest, CyroTroThankYouResponse().apply { product = "Rug" }))
        val lines = File(directory, "thank_you_list.csv").readLines()
        assertEquals(3, lines.size)
        assertEquals(8, lines[0].split(",").size)
        assertEquals("Kim Lee,Lamp,$40.00,,,Salem,,", lines[1])
        assertEquals(",Rug,,,,,,", lines[2])
        assertEquals("showExportResult(true)", calls.last())

        // A directory that is a plain file can't hold the list.
        val notADirectory = File(directory, "thank_you_list.csv")
        presenter.writeThankYouCsv(notADirectory, listOf(guest))
        assertEquals("showExportResult(false)", calls.last())
        directory.deleteRecursively()
    }
}
