package app.dailysales.brick

import app.browse.presenter.model.BrowseHeaderDataModel
import app.browse.presenter.model.ProductDisplayData
import app.countdown.RelatedEventsCountdownModel
import app.databinding18.BasketProductDataModel
import app.databinding18.QuantityMeterDataModel
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.price.PriceFormatter
import app.resources6.DefaultStoreConfig
import app.text.HtmlTextFormatter
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.google.gson.Gson
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * How a sale event's page turns the event query's answer into its rows: the first page opens with the countdown and
 * the header, later pages add products only, the hide-timer toggle drops the countdown, and a bundled promotion under
 * the bundled-event toggle adds the meter and makes each product a basket row.
 */
@RunWith(RobolectricTestRunner::class)
class DailySalesDataModelFactoryTest {

    private val toggles = object : FeatureTogglesHelper {
        override fun getAllToggleValues(): Observable<Map<String, Boolean>> = Observable.never()
        override fun isToggleEnabled(toggle: FeatureToggleKey) = false
        override fun getToggleValueAsObservable(toggle: FeatureToggleKey): Observable<Boolean> = Observable.never()
        override fun refreshToggles() {}
    }

    private fun factory(): DailySalesDataModelFactory {
        val resources = RuntimeEnvironment.getApplication().resources
        val storeConfig = DefaultStoreConfig()
        return DailySalesDataModelFactory(storeConfig, PriceFormatter(resources, storeConfig), HtmlTextFormatter(), resources,
            toggles, false)
    }

    private fun event(page: Int, skus: List<String?>, promotion: String = ""): BrowseGraphQLResponse {
        val end = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(System.currentTimeMillis() + 86_400_000L))
        val products = skus.joinToString(",") { sku -> if (sku == null) """{"name":"no sku"}""" else """{"sku":"$sku","name":"Item $sku","shipping":{"programs":[],"messages":[]}}""" }
        return Gson().fromJson("""{"data":{"welviNix":{"id":7,"name":"Sofa Week","end":"$end"$promotion,
            "browse":{"productCount":30,"pagination":{"currentPage":$page,"totalNumberOfPages":2},"products":[$products]}}}}""",
            BrowseGraphQLResponse::class.java)
    }

    @Test
    fun theFirstPageOpensWithTheCountdownAndHeaderAndLaterPagesAddProductsOnly() {
        val factory = factory()
        val first = factory.toBricks(event(1, listOf("A1", null, "A2")))
        assertTrue(first[0] is RelatedEventsCountdownModel)
        val header = first[1] as BrowseHeaderDataModel
        assertEquals("Sofa Week" to 30, header.title.toString() to header.itemCount)
        assertEquals(2, first.count { it is ProductDisplayData })

        val second = factory.toBricks(event(2, listOf("A3")))
        assertTrue(second.none { it is RelatedEventsCountdownModel || it is BrowseHeaderDataModel })
        assertEquals(1, second.count { it is ProductDisplayData })
    }

    @Test
    fun theHideTimerToggleDropsTheCountdown() {
        val factory = factory()
        factory.setHideEventsTimerEnabled(true)
        val rows = factory.toBricks(event(1, listOf("A1")))
        assertTrue(rows.none { it is RelatedEventsCountdownModel })
        assertTrue(rows.first() is BrowseHeaderDataModel)
    }

    @Test
    fun aBundledPromotionAddsTheMeterOnlyUnderTheBundledEventToggle() {
        val promotion = ""","bundledPricingPromotion":{"showBuyXForY":true,"buyXforYMessage":"Buy 3 for 99","quantity":3,"quantityApplied":1,"eventId":"7"}"""
        val off = factory().toBricks(event(1, listOf("A1", "A2"), promotion))
        assertTrue(off.none { it is QuantityMeterDataModel })
        assertEquals(2, off.count { it is BasketProductDataModel })

        val factory = factory()
        factory.setBundleEventEnabled(true)
        val on = factory.toBricks(event(1, listOf("A1", "A2"), promotion))
        assertTrue(on.first() is QuantityMeterDataModel)
        assertEquals(2, on.count { it is BasketProductDataModel })
    }
}
