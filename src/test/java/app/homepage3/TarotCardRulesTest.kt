package app.homepage3

import app.deals.model.HpCardDataModel
import com.google.gson.Gson
import d.a.r.s2.cards.CardContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The home cards' own rules: which fetched cards are shown, how a card becomes its data model,
 * and which cards in view the in-view tracking reports.
 */
class TarotCardRulesTest {

    private fun card(json: String): CardContent = Gson().fromJson(json, CardContent::class.java)

    @Test
    fun onlySupportedDisplayTypesOutsideTheEyebrowBannerAreShown() {
        val filter = SupportedTarotCardFilter.INSTANCE
        assertTrue(filter.test(card("""{"root_display_type":"carousel","card_type":"hp_deals"}""")))
        assertFalse(filter.test(card("""{"root_display_type":"text_over_image_banner"}""")))
        assertFalse(filter.test(card("""{"root_display_type":"unknown_type"}""")))
        assertFalse(filter.test(card("""{"card_type":"hp_deals"}""")))
        assertFalse(filter.test(card("""{"root_display_type":"carousel","card_type":"app_eyebrow_banner"}""")))
    }

    @Test
    fun cardWithoutItsOwnClickLocationTakesItsLinksAndMissingFieldsTheirDefaults() {
        val model = TarotCardMapper.INSTANCE.apply(card("""{"root_display_type":"grid","total_basket_count":3,
            "display_model":{"title":"Deals","link_component":{"url":"/deals","text":"See all","click_location":"HP_SEE_ALL"}}}""")) as HpCardDataModel

        assertEquals("grid", model.displayType)
        assertEquals(3, model.totalBasketCount)
        assertEquals("", model.totalBasketCost)
        assertTrue(model.itemCollection.isEmpty())
        assertEquals("HP_SEE_ALL", model.displayModel.clickLocation)
        assertEquals("HP_SEE_ALL", model.displayModel.linkClickLocation)
        assertEquals("/deals", model.displayModel.linkUrl)
        assertEquals(1, model.displayModel.numberOfColumns)

        val bare = TarotCardMapper.INSTANCE.apply(card("{}")) as HpCardDataModel
        assertEquals("", bare.displayModel.clickLocation)
        assertEquals(0, bare.totalBasketCount)
        assertEquals("", bare.cardType)
    }

    @Test
    fun inViewTrackingReportsTheWidestRangeSkippingCardsWithoutClickLocation() {
        val sent = mutableListOf<Map<String, String?>>()
        val tracker = java.lang.reflect.Proxy.newProxyInstance(TarotTracker::class.java.classLoader, arrayOf(TarotTracker::class.java)) { _, method, args ->
            if (method.name == "trackCardClick") @Suppress("UNCHECKED_CAST") sent.add(args[0] as Map<String, String?>)
            null
        } as TarotTracker
        val inView = TarotClickTracker(tracker)
        inView.addClickData("a", "1")
        inView.addClickData(null, "2")
        inView.addClickData("c", null)
        inView.setVisibleRange(1, 2)
        inView.setVisibleRange(0, 1)
        inView.sendTracking("Homepage")

        assertEquals(listOf(mapOf("positionNumbers" to "1,2,", "clickLocations" to "a,c,", "objects" to "1,,")), sent)

        // Sending cleared the entries and the range, so nothing more goes out.
        inView.sendTracking("Homepage")
        assertEquals(1, sent.size)
    }
}
