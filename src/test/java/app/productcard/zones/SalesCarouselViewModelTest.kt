package app.productcard.zones

import app.features.StoreFeatureProvider
import app.locale.LocaleManagerImpl
import app.meltafen.ObveZaSectionType
import app.permission.primer.AppPreferences
import app.price.PriceFormatter
import app.price.component.PriceModelMapper
import app.price.component.PriceTextFormatter
import app.price.component.PriceViewFactory
import app.sales.meltafen.promo.model.MeltafenProductCarouselDataModel
import app.sales.meltafen.promo.model.ProductItemDataModel
import app.text.HtmlTextFormatter
import com.google.gson.Gson
import d.a.buildinfo.BuildInfo
import io.reactivex.schedulers.Schedulers
import obveZa.response.ClassResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The sales hub's pill-filtered product carousel: which pill is selected and which product responses it takes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SalesCarouselViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val noFeatures = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StoreFeatureProvider::class.java)) { _, method, _ ->
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as StoreFeatureProvider
    private val priceFormatter = PriceFormatter(app.resources, noFeatures)
    private val pills = listOf(
        ProductItemDataModel(11, -1, "chairs", "Chairs", true, "PILL_1"),
        ProductItemDataModel(12, -1, "tables", "Tables", false, "PILL_2")
    )
    private val pillClicks = mutableListOf<SalesCarouselViewModel>()

    private val carousel = SalesCarouselViewModel(
        MeltafenProductCarouselDataModel(pills, "Under 50", "SWIPE_KEY", ObveZaSectionType.SALES_HUB_UNDER_PRICE),
        pills[0],
        priceFormatter,
        app.resources,
        { _, _ -> },
        { pillClicks += it },
        {},
        {},
        Schedulers.trampoline(),
        PriceModelMapper(priceFormatter),
        PriceViewFactory(
            LocaleManagerImpl(app, { error("no cookies here") }, AppPreferences(app), app.resources, BuildInfo()),
            app.resources,
            priceFormatter,
            PriceTextFormatter(app.resources, HtmlTextFormatter(), priceFormatter)
        )
    )

    private fun response(vararg products: String) =
        Gson().fromJson("""{"browse": {"products": [${products.joinToString()}]}}""", ClassResponse::class.java)

    @Test
    fun tappingAPillSelectsItAloneAndAsksForItsProducts() {
        carousel.getOrCreateCarousel(app)
        assertEquals("11", carousel.selectedPillKey)
        assertEquals(listOf(true, false), carousel.pillComponentViewModels.map { it.isClicked })

        carousel.pillComponentViewModels[1].clickListener(true)

        assertEquals("12", carousel.selectedPillKey)
        assertEquals(listOf(false, true), carousel.pillComponentViewModels.map { it.isClicked })
        assertEquals(listOf(carousel), pillClicks)
    }

    @Test
    fun onlyTheSelectedPillsResponseReplacesTheProducts() {
        val chair = """{"name": "Chair", "url": "https://shop.example/chair"}"""
        val noUrl = """{"name": "Stool"}"""
        val table = """{"name": "Table", "url": "https://shop.example/table"}"""

        // Another pill's response, with nothing loaded yet: nothing to show.
        assertNull(carousel.refreshProducts(response(chair), "12"))

        assertSame(carousel, carousel.refreshProducts(response(chair, noUrl, table), "11"))
        // Products without a url are dropped, but still count in the tracking keys.
        assertEquals(listOf("Chair", "Table"), carousel.dataModel.productDataModels.map { it.name })
        assertEquals(listOf("SALES_HUB_SCORES_UNDER50_0", "SALES_HUB_SCORES_UNDER50_2"),
            carousel.dataModel.productDataModels.map { it.itemIndexTrackingKey })

        // A late response for another pill keeps the loaded products.
        assertSame(carousel, carousel.refreshProducts(response(), "12"))
        assertEquals(2, carousel.dataModel.productDataModels.size)
    }
}
