package app.selrevik.model

import app.text.util.parseTarotDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A holiday hub card's sections: the deals section, the promo links and the required items per type. */
class SelreVikCardTest {

    private val header = TextWithCtaData(subtitle = "sub", title = "Holiday deals", trackingKey = "hub_header", url = "/deals", ctaCopy = "Shop all")
    private val end = "2026-12-24T10:00:00+0000"

    @Test
    fun dealsSectionTakesTheHeaderAndOnlyTheEventItems() {
        val card = SelreVikCard(header, listOf(
            HomepageEventItem("11", "Lamps", "/lamps-4821.html", 1L, null, end, null),
            TextWithCtaItem(title = "not an event"),
            HomepageEventItem("12", null, null, 2L, "50% off", "", null)
        ), "limited_time_deals")

        val section = card.buildSection()

        assertEquals(listOf("Holiday deals", "Shop all", "hub_header", "/deals"),
            listOf(section.title, section.linkText, section.linkClickLocation, section.linkUrl))
        assertEquals(2, section.itemCards.size)
        val (lamps, untitled) = section.itemCards
        assertEquals(listOf("Lamps", "11", "/lamps-4821.html", ""), listOf(lamps.name, lamps.imageIreId, lamps.url, lamps.subtitle))
        assertEquals(end.parseTarotDate().time, lamps.endDateInMillis)
        assertFalse(lamps.isTimerHidden())
        // Null title and url become empty strings; an event without an end date hides its timer.
        assertEquals(listOf("", "", "50% off"), listOf(untitled.name, untitled.url, untitled.getBadgeText()))
        assertTrue(untitled.isTimerHidden())
    }

    @Test
    fun promoLinksAreTheTextWithCtaItemsInOrderWithEmptyStringsForNulls() {
        val card = SelreVikCard(header, listOf(
            TextWithCtaItem(title = "Rugs", url = "/rugs", trackingKey = "rugs_link"),
            HomepageMultimediaItem("1", "hero", "", "/hero", "", "hero_key"),
            TextWithCtaItem()
        ), "list_links")

        val links = card.buildPromoSection().linkDataModels

        assertEquals(listOf("Rugs", ""), links.map { it.text })
        assertEquals(listOf("/rugs", ""), links.map { it.link })
        assertEquals(listOf("rugs_link", ""), links.map { it.clickLocation })
    }

    @Test
    fun singleHeroAndPromoBannerNeedAMultimediaItemOtherTypesDoNot() {
        val hero = HomepageMultimediaItem("1", "hero", "", "/hero", "", "hero_key")
        val event = HomepageEventItem("11", "Lamps", "/lamps", 1L, null, end, null)

        assertFalse(SelreVikCard(header, listOf(event), "single_hero").hasRequiredItems())
        assertTrue(SelreVikCard(header, listOf(event, hero), "single_hero").hasRequiredItems())
        assertFalse(SelreVikCard(header, emptyList(), "promo_banner_1").hasRequiredItems())
        assertTrue(SelreVikCard(header, emptyList(), "limited_time_deals").hasRequiredItems())
    }
}
