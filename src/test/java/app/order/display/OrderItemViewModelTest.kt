package app.order.display

import com.eldaza.myaccount.common.network.response.OrderItem
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class OrderItemViewModelTest {

    private fun item(json: String): OrderItem = Gson().fromJson(json, OrderItem::class.java)

    private val itemProduct = """"itemProduct": {"name": "Lamp", "displaySKU": "LMP1", "selectedOptions": []}"""

    @Test
    fun combinedKitReadsItsOwnFieldsOtherItemsReadItemProduct() {
        val kit = OrderItemViewModel(item(
            """{"__typename": "Kit_Item", "kitType": 3, "productName": "Kit", "productDisplaySKU": "KIT9", "quantity": 3, $itemProduct}"""))
        assertEquals("Kit", kit.name)
        assertEquals("KIT9", kit.sku)
        assertEquals("3", kit.quantity)
        assertFalse(kit.hasProductOptions())

        // A kit of another kitType is not combined, so its fields come from itemProduct.
        val otherKit = OrderItemViewModel(item(
            """{"__typename": "Kit_Item", "kitType": 2, "productName": "Kit", "productDisplaySKU": "KIT9", $itemProduct}"""))
        assertEquals("Lamp", otherKit.name)
        assertEquals("LMP1", otherKit.sku)
    }

    @Test
    fun warrantyIsAChildOfWarrantyType() {
        assertTrue(OrderItemViewModel(item(
            """{"childOrderItems": [{"__typename": "Kit_Item"}, {"__typename": "Warranty_Item"}]}""")).hasWarranty())
        assertFalse(OrderItemViewModel(item("""{"childOrderItems": [{"__typename": "Kit_Item"}]}""")).hasWarranty())
        assertFalse(OrderItemViewModel(item("{}")).hasWarranty())
    }
}
