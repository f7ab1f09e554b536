package app.meltafen

import app.ids.ObveZaAspect
import app.price.PriceFormatter
import app.price.component.PriceModelMapper
import app.resources6.DefaultStoreConfig
import app.sales.meltafen.promo.model.CategoryCardDataModel
import app.sales.meltafen.promo.model.MeltafenObveZaWelcomeDataModel
import app.sales.meltafen.promo.model.MeltafenPromoEventDataModel
import app.sales.meltafen.promo.model.ProductCard
import com.google.gson.Gson
import obveZa.cards.TarotObveZa
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ObveZaCardParserTest {

    private val parser by lazy {
        val priceFormatter = PriceFormatter(RuntimeEnvironment.getApplication().resources, DefaultStoreConfig())
        ObveZaCardParser(PriceModelMapper(priceFormatter), CarouselItemParser(ZoneAspectRatioMapper(ObveZaAspect())), CarouselDefaults())
    }

    private fun parse(cards: String) =
        parser.parseCards(Gson().fromJson("""{"homepageCardsConnection":{"cards":[$cards]}}""", TarotObveZa::class.java))

    @Test
    fun keepsServerOrderAndDropsNullUnknownAndInvalidCards() {
        assertEquals(emptyList<Any>(), parser.parseCards(null))
        val parsed = parse(
            """null,
            {"type":"something_new","items":[{"title":"x"}]},
            {"type":"sales_hub_welcome","header":{"title":"","subtitle":"s"}},
            {"type":"sales_hub_sales_by_department","header":{"title":"Departments"},
             "items":[{"title":"Rugs","url":"u1","tracking":{"clickTrackingKey":"k1"},
                       "multimedia":{"homepageImage":{"mobileBakedIn":{"id":7}}}},
                      {"title":"","url":"u2"}]},
            {"type":"sales_hub_welcome","header":{"title":"Hi","subtitle":"there"}}"""
        )
        assertEquals(listOf(CategoryCardDataModel::class.java, MeltafenObveZaWelcomeDataModel::class.java), parsed.map { it.javaClass })
        val departments = parsed[0] as CategoryCardDataModel
        assertEquals(listOf("Rugs"), departments.items.map { it.title })
        assertEquals(7, departments.items[0].imageId)
        assertEquals("k1", departments.items[0].trackingString)
    }

    @Test
    fun eyebrowReadsItsFirstItemAndFallsBackFromMobileToDesktopImages() {
        val parsed = parse(
            """{"type":"sales_hub_app_eyebrow_banner","items":[
                 {"title":"Free shipping","universalLinkUrl":"app://x","webviewUrl":"https://example.invalid/p",
                  "iconImage":{"desktopBackground":{"ireId":5}},
                  "backgroundImage":{"mobileBackground":{"ireId":9},"desktopBackground":{"ireId":3}}},
                 {"title":"second"}]},
               {"type":"sales_hub_app_eyebrow_banner","items":[{"title":""}]}"""
        )
        assertEquals(1, parsed.size)
        val card = parsed[0] as ProductCard
        assertEquals("Free shipping", card.title)
        assertEquals(5, card.backgroundImageResId)
        assertEquals(9, card.customBackgroundResId)
        assertEquals("app://x", card.universalWebViewUrl)
        assertEquals(false, card.majorPromotionsFreeShipping)
    }

    @Test
    fun majorPromoKeepsGroupsWithEventsAndKeysDividersByTheirRawLocation() {
        val parsed = parse(
            """{"type":"major_promo_takeover_events","items":[{
                 "events":[{"name":"Group","events":[{"name":"Sale","url":"u"},{"name":"","url":"u"}]},
                           {"name":"Empty","events":[{"name":"no url"}]}],
                 "dividers":[{"image_resource_id":4,"customUrl":"c"},{"image_resource_id":8},{"image_resource_id":6,"location":2}]}]},
               {"type":"major_promo_takeover_events","items":[{"events":[{"name":"Empty","events":[]}]}]}"""
        )
        assertEquals(1, parsed.size)
        val promo = parsed[0] as MeltafenPromoEventDataModel.MeltafenMajorPromoEventsDataModel
        assertEquals(listOf("Group"), promo.events.map { it.eventGroupTitle })
        assertEquals(listOf("Sale"), promo.events[0].events.map { it.saleTitle })
        assertEquals(listOf("MAJORPROMO_DIVIDER_null", "MAJORPROMO_DIVIDER_2"), promo.banners.map { it.trackingString })
        assertEquals(listOf(-1, 2), promo.banners.map { it.position })
    }

    @Test
    fun promoEventsTakeOnlyEachItemsFirstGroup() {
        val parsed = parse(
            """{"type":"sales_hub_promo_events","header":{"title":"Events","trackingKey":"swipe"},"items":[
                 {"events":[{"name":"First","events":[{"name":"A","url":"a"}]},{"name":"Later","events":[{"name":"B","url":"b"}]}]},
                 {"events":[{"name":"NoSales","events":[]}]}]}"""
        )
        val events = parsed.single() as MeltafenPromoEventDataModel
        assertEquals("Events", events.title)
        assertEquals("swipe", events.swipeTrackingString)
        assertEquals(listOf("First"), events.eventGroups.map { it.eventGroupTitle })
        assertTrue(events.hasEventGroups)
    }
}
