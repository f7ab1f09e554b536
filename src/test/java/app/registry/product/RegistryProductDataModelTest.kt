package app.registry.product

import com.google.gson.Gson
import d.a.registry.items.model.ProductDesignation
import d.a.registry.items.model.RegistryItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** How a registry item's response becomes the product card's prices, stock and delivery state. */
class RegistryProductDataModelTest {

    private fun item(product: String, extra: String = ""): RegistryItem = Gson().fromJson(
        """{"itemId":9,"quantityRequested":5,"quantityFulfilled":2$extra,"registryProduct":{"product":$product}}""",
        RegistryItem::class.java
    )

    @Test
    fun aMissingItemLeavesTextEmptyAndPricesUnknown() {
        val model = RegistryProductDataModel(1, null, true, false, false)
        assertEquals("", model.deliveryText)
        assertEquals(ProductDesignation.REGULAR, model.designation)
        assertTrue(model.listPrice.isNaN() && model.salePrice.isNaN())
        assertFalse(model.isShowListPrice)
    }

    @Test
    fun theUnitPriceShowsTheListPriceOnlyForASaleBelowIt() {
        val onSale = item("""{"sku":"A1","unit_price":{"customer_price":80.0,"list_price":100.0,"saleType":"SALE"},"shipping":{"messages":[]}}""")
        val model = RegistryProductDataModel(1, onSale, false, false, false)
        assertEquals(80.0, model.salePrice, 0.0)
        assertEquals(100.0, model.listPrice, 0.0)
        assertTrue(model.isShowListPrice)
        assertEquals("", model.deliveryText)

        val notOnSale = item("""{"sku":"A1","unit_price":{"customer_price":80.0,"list_price":100.0}}""")
        assertFalse(RegistryProductDataModel(1, notOnSale, false, false, false).isShowListPrice)
    }

    @Test
    fun onlyARegistryOrderedItemWithNoQuantityIsBackorderableAndOnlyWhenAllowed() {
        val registryOrdered = item("""{"sku":"A1","inventory":{"available_quantity":-1,"out_of_stock_ordering_mode":"REGISTRY"}}""")
        assertTrue(RegistryProductDataModel(1, registryOrdered, true, false, false).isOutOfStockBackorderable)
        assertFalse(RegistryProductDataModel(1, registryOrdered, false, false, false).isOutOfStockBackorderable)
        val otherMode = item("""{"sku":"A1","inventory":{"available_quantity":-1,"out_of_stock_ordering_mode":"NONE"}}""")
        assertFalse(RegistryProductDataModel(1, otherMode, true, false, false).isOutOfStockBackorderable)
    }
}
