package app.recentlyviewed.model

import android.app.Application
import android.view.View
import app.featuretoggles.FeatureTogglesHelper
import app.features.StoreFeatureProvider
import app.price.PriceFormatter
import com.eldaza.models.responses.WFProduct
import com.google.gson.Gson
import d.a.buildinfo.BuildConfigProvider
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

    private val resources = RuntimeEnvironment.getApplication().resources
    private val priceFormatter = PriceFormatter(resources, fake<StoreFeatureProvider>())

    private fun model(json: String, registryId: Long) = RecentlyViewedProductDataModel(
        Gson().fromJson(json, WFProduct::class.java),
        fake<FeatureTogglesHelper> { Observable.just(false) },
        null, resources, priceFormatter, false, registryId, false, false, null, null, 0L,
        fake<BuildConfigProvider>(), fake()
    )

    @Test
    fun theStruckPriceIsThePriceOrElseTheListPriceWhicheverExceedsTheSalePrice() {
        val byPrice = model("""{"sku":"A","price":120.0,"list_price":130.0,"sale_price":100.0}""", 0L)
        assertEquals(priceFormatter.formatPrice(120.0), byPrice.priceText)
        assertEquals(View.VISIBLE, byPrice.priceTextVisibility)

        val byList = model("""{"sku":"A","price":100.0,"list_price":130.0,"sale_price":100.0}""", 0L)
        assertEquals(priceFormatter.formatPrice(130.0), byList.priceText)

        val none = model("""{"sku":"A","price":90.0,"list_price":100.0,"sale_price":100.0}""", 0L)
        assertNull(none.priceText)
        assertEquals(View.INVISIBLE, none.priceTextVisibility)
    }

    @Test
    fun addToRegistryShowsOnlyWithARegistryAndAProductThatAllowsIt() {
        assertEquals(View.VISIBLE, model("""{"sku":"A"}""", 12L).addToRegistryVisibility)
        assertEquals(View.GONE, model("""{"sku":"A"}""", 0L).addToRegistryVisibility)
        assertEquals(View.GONE, model("""{"sku":"A","is_add_to_registry_disabled":true}""", 12L).addToRegistryVisibility)
    }
}
