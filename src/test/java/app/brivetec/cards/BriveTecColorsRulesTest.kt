package app.brivetec.cards

import android.view.View
import app.brand.data.BrandColorDataModel
import app.brand.data.BrandShopByColorAttributeDataModel
import app.brand.view.BriveTecView
import app.brivetec.model.ProductSummary
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The brand page's shop-by-colour card (BriveTecColorsViewModel): a tapped colour shows the products
 * it already has, or asks the page for them once; the card takes the colour's name and page, which
 * its Shop All button opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BriveTecColorsRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<String>()
    private val interactions = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BriveTecView::class.java)) { _, method, args ->
        calls += method.name + (args?.firstOrNull()?.let { "($it)" } ?: "")
        null
    } as BriveTecView

    @Test
    fun aColourShowsItsProductsOrAsksForThemOnce() {
        val red = BrandColorDataModel("f-red", "#AA0000", "Red", "/brand/red")
        val blue = BrandColorDataModel("f-blue", "#0000AA", "Blue", "/brand/blue")
        val redSofa = ProductSummary("Red Sofa", 499.0, "11", "SKU-R", "/p/red-sofa")
        val blueChair = ProductSummary("Blue Chair", 89.0, "12", "SKU-B", "/p/blue-chair")
        val model = BrandShopByColorAttributeDataModel(listOf(red, blue), listOf(redSofa), "#AA0000", "/brand/red", "Red")
        val card = BriveTecColorsViewModel(model, app.resources, interactions)
        val (redSwatch, blueSwatch) = card.createColorItems()
        val view = View(app)

        blueSwatch.onSwatchClicked(view)
        assertEquals(listOf("showBrandName(f-blue)"), calls)
        assertEquals("Blue" to "#0000AA", model.colorName to model.backgroundColor)
        card.showProducts(listOf(blueChair))
        assertEquals(listOf(blueChair), model.productDataModels)

        calls.clear()
        redSwatch.onSwatchClicked(view)
        blueSwatch.onSwatchClicked(view)
        assertEquals(emptyList<String>(), calls)
        assertEquals(listOf(blueChair), model.productDataModels)

        card.getShopAllButtonViewModel().getButtonClickListener().invoke()
        assertEquals(listOf("showError(/brand/blue)"), calls)
        assertEquals("Shop All Blue", card.buildShopAllLabel())
    }
}
