package app.di.providers

import android.app.Application
import app.catalog.models.BrowseSimpleResponse
import com.eldaza.models.responses.ContactUsResponse
import com.eldaza.models.responses.ProductStores
import com.eldaza.network.retrofit.typeadapters.DoubleAdapter
import com.eldaza.network.retrofit.typeadapters.IntegerAdapter
import com.eldaza.network.retrofit.typeadapters.LongAdapter
import d.a.buildinfo.BuildInfo
import d.a.s.y.registry.checklist.input.RegistryCategoryOverrides
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GsonFactoryTest {

    private class Item {
        var productId: Int = -1
        var quantity: Int = -1
        var orderNumber: Long = -1
        var unitPrice: Double = -1.0
    }

    private val gson = GsonFactory.provideGson(IntegerAdapter(), LongAdapter(), DoubleAdapter(), BuildInfo())

    @Test
    fun snakeCaseKeysAndQuotedNumbersFillPrimitiveFields() {
        val item = gson.fromJson(
            """{"product_id": "42", "quantity": "abc", "order_number": "9000000000", "unit_price": "4.5"}""",
            Item::class.java
        )
        assertEquals(42, item.productId)
        // An unparseable quoted number reads as zero.
        assertEquals(0, item.quantity)
        assertEquals(9_000_000_000L, item.orderNumber)
        assertEquals(4.5, item.unitPrice, 0.0)
    }

    @Test
    fun baseResponseIsResolvedBySchemaIdAmongTheResponseModels() {
        val response = gson.fromJson(
            """{"schema_id": "ContactUsResponse", "portus_phone_number": "555-0100"}""",
            BrowseSimpleResponse::class.java
        )
        assertTrue(response is ContactUsResponse)
        assertEquals("555-0100", (response as ContactUsResponse).portusPhoneNumber)
        assertNull(gson.fromJson("""{"schema_id": "NoSuchResponse"}""", BrowseSimpleResponse::class.java))

        val stores = gson.fromJson("""{"stores": [3, 3, "7", {}]}""", Holder::class.java).stores
        assertEquals(setOf(3, 7), stores!!.stores)
    }

    @Test
    fun categoryOverridesAreSentAsOneObjectKeyedByCategoryId() {
        val json = gson.toJson(RegistryCategoryOverrides(listOf(5L to 2, 9L to 0, 5L to 3)))
        assertEquals("""{"category_overrides":{"5":3,"9":0}}""", json)
    }

    private class Holder {
        var stores: ProductStores? = null
    }
}
