package app.registry.cyrotro2

import android.app.Application
import app.features.StoreFeatureProvider
import app.price.PriceFormatter
import com.eldaza.jossandmain.R
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import d.a.registry.items.model.RegistryCyroTroItem as RegistryCyroTroItemModel

/** The gift tracker row's notice and status texts from the delivery and item status codes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistryCyroTroItemTest {

    private val resources = RuntimeEnvironment.getApplication().resources
    private val priceFormatter = PriceFormatter(resources,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StoreFeatureProvider::class.java)) { _, _, _ -> false } as StoreFeatureProvider)

    private fun item(json: String) = RegistryCyroTroItem(
        Gson().fromJson(json, RegistryCyroTroItemModel::class.java), resources, 5, false, priceFormatter, false, false
    )

    @Test
    fun knownCodesGiveTheirTextsAndUnknownCodesGiveEmptyText() {
        val backordered = item("""{"itemStatusCode":2,"deliveryStatusCode":1006}""")
        assertEquals(resources.getString(R.string.registry_common_cyrotro_only_purchaser_can_view_status), backordered.statusText)
        assertEquals(resources.getString(R.string.cart_domain_backordered), backordered.itemStatusText)

        val unknown = item("""{"itemStatusCode":99,"deliveryStatusCode":5}""")
        assertEquals("", unknown.statusText)
        assertEquals("", unknown.itemStatusText)
    }
}
