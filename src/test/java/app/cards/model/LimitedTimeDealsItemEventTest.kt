package app.cards.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import com.eldaza.models.responses.WFWelviNix
import org.junit.Test

/** The daily-sales event a limited-time deal item points at, read from its link. */
class LimitedTimeDealsItemEventTest {

    private fun item(link: String) = LimitedTimeDealsDataModel.LimitedTimeDealsItemDataModel(
        name = "Rugs",
        badgeText = "Up to 60% off",
        imageIreId = "123",
        clickLocation = "slot-1",
        linkUrl = link,
        endDate = "2026-12-31",
        hideTimer = false,
        endDateInMillis = 0L
    )

    @Test
    fun eventIdIsTheFirstRunOfTwoOrMoreDigitsBeforeHtml() {
        val event = item("https://shop.example/daily-sales/rugs-4821.html?refid=77").getEvent() as WFWelviNix
        assertEquals(4821L, event.eventId)
        assertEquals("Up to 60% off", event.getEventBadge())
        assertEquals("2026-12-31", event.endDate)
        assertEquals("Rugs", event.name)
    }

    @Test
    fun linkWithoutAnEventIdGivesMinusOneAndNoEventDetails() {
        // One digit is not an id, and a link without ".html" never matches.
        for (link in listOf("https://shop.example/deal-7.html", "https://shop.example/deals/4821")) {
            val event = item(link).getEvent() as WFWelviNix
            assertEquals(-1L, event.eventId)
            assertNull(event.name)
            assertNull(event.getEventBadge())
        }
    }
}
