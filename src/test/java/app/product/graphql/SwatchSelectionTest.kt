package app.product.graphql

import android.app.Application
import android.content.res.Resources
import app.features.StoreFeatureProvider
import app.price.PriceFormatter
import app.swatch.model.SwatchSkuDataModel
import app.swatch.ui.SwatchSkuItem
import app.ui.click2.ProductCardItem
import com.eldaza.jossandmain.R
import com.eldaza.models.responses.graphql.StockStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The swatches screen's selection rules: which swatches can be picked, how the presenter groups
 * them under material headers, and what it asks of the screen when adding to cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SwatchSelectionTest {

    private val resources: Resources get() = RuntimeEnvironment.getApplication().resources

    private fun swatch(sku: String, stock: StockStatus = StockStatus.IN_STOCK) =
        SwatchSkuDataModel(sku, "Name $sku", "ire$sku", null, 0L, 0L, "parent", 2.5, false, stock)

    /** The interactor the presenter drives, recording the calls it receives. */
    private val interactorCalls = mutableListOf<String>()
    private val interactor = Proxy.newProxyInstance(
        SwatchInteractor::class.java.classLoader, arrayOf(SwatchInteractor::class.java)
    ) { _, method, args ->
        interactorCalls += method.name + (args?.filterIsInstance<SwatchSkuDataModel>()?.joinToString { ":" + it.sku } ?: "")
        null
    } as SwatchInteractor

    /** The screen the presenter draws on. */
    private class Screen(var swatchesEmpty: Boolean = true, var cartEmpty: Boolean = true) : SwatchDisplay {
        val calls = mutableListOf<String>()
        val headers = mutableListOf<String>()
        val swatches = mutableListOf<SwatchSkuItem>()
        override fun showLoadingSpinner() { calls += "spinner" }
        override fun hideLoadingSpinner() { calls += "hideSpinner" }
        override fun swatchesAreEmpty() = swatchesEmpty
        override fun cartIsEmpty() = cartEmpty
        override fun addSwatches(swatchSkuItem: SwatchSkuItem) { swatches += swatchSkuItem }
        override fun addMaterialHeader(productCardItem: ProductCardItem) { headers += productCardItem.text }
        override fun updateSamplesSelectedHeader(firstText: String, secondText: String) { calls += "$firstText|$secondText" }
        override fun addSwatchToCartBrick(swatchSkuItem: SwatchSkuItem) { calls += "cart:" + swatchSkuItem.model.sku }
        override fun removeSwatchFromCartBrick(model: SwatchSkuDataModel) { calls += "uncart:" + model.sku }
        override fun setATCLoadingStartState() { calls += "loadingStart" }
        override fun setATCLoadingEndState() { calls += "loadingEnd" }
        override fun enableATCButton() { calls += "enable" }
        override fun disableATCButton() { calls += "disable" }
        override fun showAddToCartLayout() { calls += "cartLayout" }
        override fun showToast(message: String) { calls += "toast:$message" }
        override fun getArgTransactionId(): String = "tx"
        override fun handleBackPress() = false
        override fun isNavigatingBack() = false
    }

    private fun presenter() = SwatchPresenter(interactor, resources, PriceFormatter(resources, object : StoreFeatureProvider {
        override val isAbbreviatedPricingEnabled = false
    }))

    @Test
    fun outOfStockSwatchesCannotBePickedButShowDetails() {
        val picked = mutableListOf<String>()
        val details = mutableListOf<String>()
        val item = { model: SwatchSkuDataModel ->
            SwatchSkuItem(model, { picked += it.sku }, { details += it.sku }, resources)
        }
        val soldOut = item(swatch("A", StockStatus.OUT_OF_STOCK))
        val lowStock = item(swatch("B", StockStatus.LOW_STOCK))

        soldOut.onClickListener.onClick(null)
        soldOut.detailsClickListener.onClick(null)
        lowStock.onClickListener.onClick(null)

        assertEquals(listOf("B"), picked)
        assertEquals(listOf("A"), details)
        assertEquals(android.view.View.VISIBLE, soldOut.oosVisibility)
        assertEquals(android.view.View.GONE, lowStock.oosVisibility)
    }

    @Test
    fun materialsGroupedUnderHeadersSkippingEmptyAndProductLevelSamples() {
        val screen = Screen()
        val presenter = presenter()
        presenter.attachView(screen, Proxy.newProxyInstance(
            SwatchPresenterView::class.java.classLoader, arrayOf(SwatchPresenterView::class.java)) { _, _, _ -> null } as SwatchPresenterView)

        presenter.showSwatchMaterials(linkedMapOf(
            "Velvet" to mapOf<String, SwatchSkuDataModel>("1" to swatch("V1"), "2" to swatch("V2")),
            "Linen" to emptyMap(),
            "product level sample" to mapOf<String, SwatchSkuDataModel>("3" to swatch("P")),
            null to mapOf<String, SwatchSkuDataModel>("4" to swatch("O"))
        ))

        assertEquals(listOf(
            resources.getString(R.string.swatches_title_number, "Velvet", 2),
            resources.getString(R.string.swatches_title_number, resources.getString(R.string.swatches_other), 1)
        ), screen.headers)
        assertEquals(listOf("V1", "V2", "O"), screen.swatches.map { it.model.sku })
        // An empty screen starts loading on attach; the load result hides the spinner.
        assertEquals(listOf("spinner", "hideSpinner"), screen.calls)

        // Picking a listed swatch updates the selection as a list swatch, not a cart one.
        interactorCalls.clear()
        screen.swatches.first().onClickListener.onClick(null)
        assertEquals(listOf("updateSwatchSelection:V1"), interactorCalls)
    }

    @Test
    fun attachRestoresCartAndAddToCartLocksButton() {
        val screen = Screen(swatchesEmpty = false, cartEmpty = false)
        val presenter = presenter()
        presenter.attachView(screen, Proxy.newProxyInstance(
            SwatchPresenterView::class.java.classLoader, arrayOf(SwatchPresenterView::class.java)) { _, _, _ -> null } as SwatchPresenterView)
        assertEquals(listOf("cartLayout"), screen.calls)
        assertTrue(interactorCalls.contains("showAddToCartLayout"))

        screen.calls.clear()
        presenter.onAddToCartStart()
        assertEquals(listOf("loadingStart", "disable"), screen.calls)

        // Once detached, the presenter no longer reaches the screen.
        presenter.detachView()
        presenter.showToast("gone")
        assertEquals(listOf("loadingStart", "disable"), screen.calls)
    }
}
