package app.sales.meltafen.promo.model

import app.meltafen.ObveZaSectionType
import com.google.gson.Gson
import obveZa.cards.CardSection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The sales hub's product carousel as read from a "cards" section of the feed. */
class MeltafenProductCarouselDataModelTest {

    private fun section(type: String, title: String?, items: String) = Gson().fromJson(
        """{"type": "$type", "header": {"title": ${title?.let { "\"$it\"" }}, "trackingKey": "SWIPE_KEY"}, "items": [$items]}""",
        CardSection::class.java
    )

    private val chairs = """{"classId": 11, "filterString": "chairs", "categoryName": "Chairs", "tracking": {"clickTrackingKey": "PILL_1"}}"""
    private val tables = """{"classId": 12, "filterString": "tables", "categoryName": "Tables"}"""
    private val unnamed = """{"classId": 13, "filterString": "lamps"}"""

    @Test
    fun aValidSectionGivesItsPillsWithOnlyTheFirstSelected() {
        val carousel = MeltafenProductCarouselDataModel.fromTarotCard(
            section("sales_hub_under_price", "Under 50", "$chairs, $tables"))!!

        assertEquals("Under 50", carousel.title)
        assertEquals("SWIPE_KEY", carousel.swipeTrackingString)
        assertEquals(ObveZaSectionType.SALES_HUB_UNDER_PRICE, carousel.type)
        assertEquals(listOf("Chairs", "Tables"), carousel.filterPillDataModels.map { it.text })
        assertEquals(listOf(true, false), carousel.filterPillDataModels.map { it.selected })
        assertEquals(listOf(11, 12), carousel.filterPillDataModels.map { it.classId })
        // The missing tracking key and event id fall back to "" and -1.
        assertEquals(listOf("PILL_1", ""), carousel.filterPillDataModels.map { it.url })
        assertEquals(-1, carousel.filterPillDataModels[1].eventId)
        assertEquals(emptyList<MeltafenProductDataModel>(), carousel.productDataModels)
    }

    @Test
    fun anInvalidFirstPillIsDroppedAndLeavesNoPillSelected() {
        val carousel = MeltafenProductCarouselDataModel.fromTarotCard(
            section("top_picks_for_you", "Top picks", "$unnamed, $tables"))!!

        assertEquals(listOf("Tables"), carousel.filterPillDataModels.map { it.text })
        assertEquals(listOf(false), carousel.filterPillDataModels.map { it.selected })
    }

    @Test
    fun aSectionWithoutValidPillsTitleOrKnownTypeGivesNothing() {
        assertNull(MeltafenProductCarouselDataModel.fromTarotCard(section("sales_hub_percentage", "Half off", unnamed)))
        assertNull(MeltafenProductCarouselDataModel.fromTarotCard(section("sales_hub_percentage", null, chairs)))
        assertNull(MeltafenProductCarouselDataModel.fromTarotCard(section("no_such_section", "Half off", chairs)))
    }
}
