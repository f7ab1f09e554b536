package app.checkout.request

import com.eldaza.models.local.OptionSessionData
import com.eldaza.models.local.ProductSessionData
import com.eldaza.models.responses.WFProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

/** The add-to-cart request: what a clearance item sends, and how options and kit components are filled in. */
class CartProductRequestTest {

    private fun product() = WFProduct("SKU1", "Maker", 7L, "Chair", "", 100.0, 80.0)

    private fun session(quantity: Int, vararg optionIds: Long) =
        ProductSessionData(BigDecimal.TEN, BigDecimal.TEN, quantity, LinkedHashMap()).apply {
            optionIds.forEach { addOptionSessionData(it.toString(), OptionSessionData(it, BigDecimal.ONE)) }
        }

    @Test
    fun clearanceSendsOnlySkuAndQuantity() {
        val clearance = CartProductRequest(product(), "02116", 2, true)
        assertFalse(clearance.is_fully_configured)
        assertEquals(7L, clearance.event_id)
        val line = clearance.product_data.single()
        assertEquals("SKU1", line.sku)
        assertEquals(2, line.qty)
        assertTrue(line.option_ids.isEmpty())
        assertNull(line.kit_components)

        val configured = CartProductRequest(product(), "02116", 1, false)
        assertTrue(configured.is_fully_configured)
        assertEquals(0, configured.kit_mode)
        assertNull(configured.product_data.single().kit_components)
    }

    @Test
    fun chosenOptionsWinOverDefaultsAndKitsSendEveryOtherSessionEntryAsAComponent() {
        val request = CartProductRequest(product(), "02116", 1)

        // Nothing chosen: only the defaults the product offers are sent.
        request.addCartItem("KIT", linkedMapOf("KIT" to session(1), "C1" to session(2, 5L), "C2" to session(0)),
            mapOf("C1" to "legs"), listOf(11L, 12L), 1, true) { it == 11L }
        val kit = request.product_data.last()
        assertEquals(listOf(11L), kit.option_ids)
        assertEquals(1, request.kit_mode)
        assertTrue(request.should_calculate_all_kit_items)
        assertEquals(listOf("C1", "C2"), kit.kit_components.map { it.sku })
        assertEquals(listOf(2, 0), kit.kit_components.map { it.qty })
        assertEquals(listOf("legs", ""), kit.kit_components.map { it.sub_group })
        assertEquals(listOf(listOf(5L), emptyList()), kit.kit_components.map { it.option_ids })

        // A chosen option keeps the defaults out.
        request.addCartItem("SKU2", mapOf("SKU2" to session(1, 3L)), emptyMap(), listOf(11L), 1, false) { true }
        assertEquals(listOf(3L), request.product_data.last().option_ids)
        assertNull(request.product_data.last().kit_components)
    }
}
