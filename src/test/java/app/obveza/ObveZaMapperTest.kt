package app.obveza

import android.app.Application
import app.commerce.models.ObveZaContainer
import app.price.PriceFormatter
import app.price.component.PriceModelMapper
import app.resources6.DefaultStoreConfig
import app.ui.model.CountModel
import com.eldaza.models.responses.graphql.ObveZaCard
import com.eldaza.models.responses.graphql.ObveZaItem
import com.google.gson.Gson
import d.a.sales.parser.BelviViaProductDataModelParser
import d.a.x.obveza.promo.BannerCard
import d.a.x.obveza.promo.BannerDataModel
import d.a.x.obveza.promo.ObveZaAliasDataModel
import d.a.x.obveza.promo.ObveZaCategoriesDataModel
import d.a.x.obveza.promo.ObveZaEventDataModel
import d.a.x.obveza.promo.ObveZaMajorPromoWithEventsDataModel
import d.a.x.obveza.promo.ObveZaProductDataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The sales hub mapper: items and cards of the sales hub reply into the models the bricks are made from. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ObveZaMapperTest {

    private val gson = Gson()

    private fun mapper(): ObveZaMapper {
        val resources = RuntimeEnvironment.getApplication().resources
        val priceFormatter = PriceFormatter(resources, DefaultStoreConfig())
        return ObveZaMapper(resources, priceFormatter, BelviViaProductDataModelParser(PriceModelMapper(priceFormatter))).apply {
            // The cards that take clicks keep the interactor; none is called here.
            setInteractor(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ObveZaInteractor::class.java)) { _, _, _ -> null }
                as ObveZaInteractor)
        }
    }

    private fun items(json: String): List<ObveZaItem> = gson.fromJson(json, Array<ObveZaItem>::class.java).toList()

    private fun container(cards: String, items: String = "[]") = ObveZaContainer().apply {
        this.cards = gson.fromJson(cards, Array<ObveZaCard>::class.java).toList()
        this.items = items(items)
    }

    @Test
    fun itemsKeepTheirOrderUnderTheCountHeaderAndDropUnknownTypes() {
        val models = mapper().mapItems(items("""[
            {"__typename": "Product", "name": "Lamp", "itemTrackingKey": "p1"},
            {"name": "no type"},
            {"__typename": "event_type", "id": 7, "name": "Rugs"},
            {"__typename": "ObveZaBanner"}
        ]"""), true)

        assertEquals(listOf(CountModel::class.java, ObveZaProductDataModel::class.java, ObveZaEventDataModel::class.java,
            BannerDataModel::class.java), models.map { it.javaClass })
        val product = models[1] as ObveZaProductDataModel
        // No SKU becomes empty; no lead image gives the text "null".
        assertEquals("", product.sku)
        assertEquals("null", product.imageIreId)
        // No end date: no time left.
        assertEquals(0L, (models[2] as ObveZaEventDataModel).millisLeft)
        assertTrue(mapper().mapItems(items("""[{"__typename": "Product"}]"""), false).single() is ObveZaProductDataModel)
    }

    @Test
    fun cardsMapByTypeWithTrailingBannersKeptAsideAndLooseItemsLast() {
        val mapper = mapper()
        val models = mapper.toDisplayModels(container("""[
            {"type": "2", "trackingKey": "cat", "title": "By department",
             "categories": [{"categoryId": "x12", "name": "Rugs"}, {"categoryId": "34", "name": "Beds", "image": {"id": 9}}]},
            {"type": "2", "categories": []},
            {"type": "6", "displayInfo": {"isTrailing": true},
             "banners": [{"banner_title": "Open Box Deals today"}, {"banner_title": "Clearance"}]},
            {"type": "6", "banners": [{"banner_title": "Inline"}]}
        ]""", """[{"__typename": "Product", "sku": "S1"}]"""))

        assertEquals(listOf(ObveZaCategoriesDataModel::class.java, CountModel::class.java, ObveZaProductDataModel::class.java),
            models.map { it.javaClass })
        val categories = (models[0] as ObveZaCategoriesDataModel).categories
        // An id that is no number becomes 0, a missing image id 0.
        assertEquals(listOf(0L to 0, 34L to 9), categories.map { it.categoryId to it.imageId })
        // The trailing flag of the card before holds for a banner card without display info; open
        // box banners are left out.
        assertEquals(listOf("Clearance", "Inline"), mapper.banners.map { it.bannerTitle })
        assertTrue(mapper.banners.all { it is BannerCard })
    }

    @Test
    fun aMajorPromoWithEventsGivesThePromoAndItsAliasAndNoEventsWithoutDisplayInfo() {
        val models = mapper().toDisplayModels(container("""[
            {"type": "4", "trackingKey": "mp", "velviLor": {"alias": "spring"}, "events": [{}]}
        ]"""))

        assertEquals(listOf(ObveZaMajorPromoWithEventsDataModel::class.java, ObveZaAliasDataModel::class.java),
            models.map { it.javaClass })
        assertEquals("spring" to "mp", (models[1] as ObveZaAliasDataModel).let { it.alias to it.trackingKey })
        assertTrue((models[0] as ObveZaMajorPromoWithEventsDataModel).eventDataModels.isEmpty())
    }
}
