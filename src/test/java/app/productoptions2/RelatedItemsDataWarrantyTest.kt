package app.productoptions2

import app.displayurl.model.WarrantyOption
import app.ui.model.HeaderTextDataModel
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFWarranty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A related-items screen's warranty list after new warranties arrive: the no-plan choice first,
 * prices times the product's multiplier, the earlier choice kept by sku or length, and an empty
 * list leaving the old choices in place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RelatedItemsDataWarrantyTest {

    private val resources = RuntimeEnvironment.getApplication().resources
    private val product = WFProduct().apply { setWarrantyMultiplier(2) }

    private fun option(sku: String, length: String) =
        WarrantyOption.fromWarranty(WFWarranty(sku = sku, length = length, name = sku, price = 1.0), resources, 1)

    private fun dataWith(section: WarrantySectionModel?) = RelatedItemsData(
        product, false, null, emptyList(), HeaderTextDataModel(""), section, null, true, false, resources
    )

    @Test
    fun newWarrantiesComeAfterNoPlanAndKeepTheEarlierChoice() {
        val earlier = option("OLD-2Y", "2 Year")
        val section = WarrantySectionModel(false, product, listOf(option("OLD-1Y", "1 Year"), earlier), "")
        section.selectWarranty(earlier)
        val data = dataWith(section)

        data.setWarrantyCollection(listOf(WFWarranty(sku = "NEW-2Y", length = "2 Year", name = "Two", price = 10.0),
            WFWarranty(sku = "NEW-3Y", length = "3 Year", name = "Three", price = 15.0)))

        assertEquals(listOf("", "NEW-2Y", "NEW-3Y"), section.warranties.map { it.sku })
        assertEquals("No Plan", section.warranties[0].name)
        assertEquals(listOf(0.0, 20.0, 30.0), section.warranties.map { it.warrantyPrice })
        assertEquals("NEW-2Y", data.getWarrantyName())
        assertEquals("2 Year", data.warrantyTitle)
        assertTrue(data.shouldShowWarranty())
    }

    @Test
    fun anEmptyListKeepsTheOldChoicesButReachesTheProduct() {
        val old = listOf(option("OLD-1Y", "1 Year"))
        val section = WarrantySectionModel(false, product, old, "OLD-1Y")
        val data = dataWith(section)

        data.setWarrantyCollection(emptyList())

        assertSame(old, section.warranties)
        assertTrue(product.warrantyCollection.isEmpty())
        assertEquals("", data.warrantyTitle)
        assertEquals("OLD-1Y", data.warrantySectionName)
        assertFalse(dataWith(null).shouldShowWarranty())
    }
}
