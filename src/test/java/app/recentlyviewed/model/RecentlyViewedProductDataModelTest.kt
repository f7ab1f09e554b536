package app.recentlyviewed.model

import android.app.Application
import android.view.View
import app.featuretoggles.FeatureTogglesHelper
import app.features.StoreFeatureProvider
import app.price.PriceFormatter
import com.eldaza.models.responses.WFProduct
import com.google.gson.Gson
import d.a.buildinfo.BuildConfigProvider
import app.permission.primer.AppPreferences
import device.identity.DeviceIdentity
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The recently viewed card's struck price and add-to-registry rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecentlyViewedProductDataModelTest {

    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                else -> null
            }
        } as T

    private val app = RuntimeEnvironment.getApplication()
    private val resources = app.resources
    private val priceFormatter = PriceFormatter(resources, fake<StoreFeatureProvider>())

    /** The strings every product response carries; the tests add the fields they are about. */
    private val base = "\"sku\":\"A\",\"image_url\":\"u\",\"selected_product_options\":[],\"free_ship_text\":\"\",\"ships_in_time\":\"\"," +
        "\"price_copy\":\"\",\"wallpaper_price_per_roll\":\"\",\"open_box_price_display_string\":\"\""

    private fun model(json: String, registryId: Long) = RecentlyViewedProductDataModel(
        Gson().fromJson(json, WFProduct::class.java),
        fake<FeatureTogglesHelper> { Observable.just(false) },
        null, resources, priceFormatter, false, registryId, false, false, null, null, 0L,
        fake<BuildConfigProvider>(), DeviceIdentity(app, AppPreferences(app), resources)
    )

    @Test
    fun theStruckPriceIsThePriceOrElseTheListPriceWhicheverExceedsTheSalePrice() {
        val byPrice = model("""{$base,"price":120.0,"list_price":130.0,"sale_price":100.0}""", 0L)
        assertEquals(priceFormatter.formatPrice(120.0), byPrice.priceText)
        assertEquals(View.VISIBLE, byPrice.priceTextVisibility)

        val byList = model("""{$base,"price":100.0,"list_price":130.0,"sale_price":100.0}""", 0L)
        assertEquals(priceFormatter.formatPrice(130.0), byList.priceText)

        val none = model("""{$base,"price":90.0,"list_price":100.0,"sale_price":100.0}""", 0L)
        assertNull(none.priceText)
        assertEquals(View.INVISIBLE, none.priceTextVisibility)
    }

    @Test
    fun addToRegistryShowsOnlyWithARegistryAndAProductThatAllowsIt() {
        assertEquals(View.VISIBLE, model("""{$base}""", 12L).addToRegistryVisibility)
        assertEquals(View.GONE, model("""{$base}""", 0L).addToRegistryVisibility)
        assertEquals(View.GONE, model("""{$base,"is_add_to_registry_disabled":true}""", 12L).addToRegistryVisibility)
    }
}
