package app.relateditems.cards

import app.features.StoreFeatureProvider
import app.locale.LocaleManagerImpl
import app.permission.primer.AppPreferences
import app.price.PriceFormatter
import app.productoptions2.RelatedProductItem
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductInventory
import d.a.buildinfo.BuildInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** When a related product's card shows its list price as a was-price. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductItemCardTest {

    private val app = RuntimeEnvironment.getApplication()
    private val localeManager = LocaleManagerImpl(app, { error("no cookies here") }, AppPreferences(app), app.resources, BuildInfo())
    private val noFeatures = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StoreFeatureProvider::class.java)) { _, method, _ ->
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as StoreFeatureProvider
    private val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProductItemCard.ProductItemListener::class.java)) { _, _, _ -> null }
        as ProductItemCard.ProductItemListener

    private fun card(listPrice: Double, salePrice: Double, inStock: Int): ProductItemCard {
        val product = WFProduct("SKU1", "Maker", 0L, "Lamp", "", listPrice, salePrice)
        val item = RelatedProductItem.create(product, app.resources, localeManager, product)
        item.updateInventory(listOf(WFProductInventory().apply { sku = "SKU1"; availableQuantity = inStock }))
        return ProductItemCard(item, app.resources, PriceFormatter(app.resources, noFeatures), listener)
    }

    @Test
    fun listPriceShowsOnlyForAnInStockItemSoldBelowIt() {
        val discounted = card(listPrice = 120.0, salePrice = 99.5, inStock = 3)
        assertTrue(discounted.isDiscounted)
        assertEquals("$120.00", discounted.getFormattedPrice())

        assertEquals("", card(listPrice = 120.0, salePrice = 99.5, inStock = 0).getFormattedPrice())

        val fullPrice = card(listPrice = 99.5, salePrice = 99.5, inStock = 3)
        assertFalse(fullPrice.isDiscounted)
        assertEquals("", fullPrice.getFormattedPrice())

        assertFalse(card(listPrice = Double.NaN, salePrice = 99.5, inStock = 3).isDiscounted)
    }
}
