package d.a.s.favorites

import android.app.Application
import android.view.View
import app.features.StoreFeatureProvider
import app.locale.LocaleManager
import app.price.PriceFormatter
import app.registry.product.RegistryProductDataModel
import app.text.HtmlTextFormatter
import com.eldaza.jossandmain.R
import com.google.gson.Gson
import d.a.registry.items.model.RegistryItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** A registry product's status badge: the first flag in priority order wins, and out of stock moves to its own row under controlled shipping. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductStatusViewModelTest {

    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    private val resources = RuntimeEnvironment.getApplication().resources

    private fun status(item: String, controlledShipping: Boolean = false): ProductStatusViewModel {
        val registryItem = Gson().fromJson("""{"quantityRequested":2$item}""", RegistryItem::class.java)
        return ProductStatusViewModel(
            RegistryProductDataModel(1, registryItem, false, false, false),
            fake(), resources, PriceFormatter(resources, fake<StoreFeatureProvider>()), HtmlTextFormatter(),
            fake<LocaleManager>(), RegistryProductViewModelConfig(controlledShipping)
        )
    }

    @Test
    fun theHighestPriorityFlagNamesTheStatus() {
        val outOfStock = ""","isMostWanted":true,"registryProduct":{"product":{"inventory":{"stockStatus":"OUT_OF_STOCK"}}}"""
        assertEquals(resources.getString(R.string.registry_common_out_of_stock), status(outOfStock).statusText)
        assertEquals(resources.getString(R.string.registry_common_most_wanted_badge), status(""","isMostWanted":true""").statusText)
        assertEquals("", status("").statusText)

        assertEquals(View.VISIBLE, status(outOfStock, controlledShipping = true).stockVisibility)
        assertEquals(View.GONE, status(outOfStock, controlledShipping = false).stockVisibility)
    }
}
