package app.home.tarot.mapper

import android.graphics.Color
import app.design.token.TextColor
import app.homepage.tarot.parser.TarotCardItemConstants
import app.homepage.tarot.parser.TarotCardItemTextInfoParser
import com.google.gson.Gson
import homepage.models.HomepageModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * How the homepage's GraphQL modules become cards: the eyebrow banner's colours and images, the
 * list-link cards (all links or a preview of three) and the deals' timers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomepageCardMappersTest {

    private fun module(json: String): HomepageModule = Gson().fromJson(json, HomepageModule::class.java)

    private fun eyebrow(item: String) = ColorSectionMapper(ColorSectionMapper.Bridge()).toColorSection(module(
        """{"type":"app_eyebrow_banner","items":[{"typeName":"HomepageTextWithCtaLink","title":"ignored"},
           {"typeName":"TarotAppEyebrowBannerWithCta",$item},
           {"typeName":"TarotAppEyebrowBannerWithCta","title":"second"}]}"""))

    @Test
    fun theFirstEyebrowItemMakesTheBannerWithTextThatContrastsWithItsBackground() {
        val dark = eyebrow(""""title":"Free shipping","backgroundColorHex":"#1A1A1A","tracking":{"clickTrackingKey":"HP_EYE"},
            "iconImage":{"mobileBackground":{"ireId":0}},"backgroundImage":{"mobileBackground":{"ireId":42}},
            "universalLinkUrl":"eldaza://sale","webviewUrl":"https://shop.example/sale"""")!!
        assertEquals("app_eyebrow_banner", dark.cardType)
        assertEquals("Free shipping", dark.text)
        assertEquals(Color.parseColor("#1A1A1A"), dark.backgroundColor)
        assertSame(TextColor.FontColor.WhiteLabelFontColor, dark.textColor)
        // Image ids count only above zero.
        assertNull(dark.iconIreId)
        assertEquals(42, dark.singleImageIreId)
        assertEquals("eldaza://sale" to "https://shop.example/sale", dark.universalLink to dark.webLink)

        // A missing or unreadable colour is white, with the default (dark) text on it.
        val plain = eyebrow(""""title":"Sale","backgroundColorHex":"not a colour"""")!!
        assertEquals(Color.WHITE, plain.backgroundColor)
        assertSame(TextColor.FontColor.DefaultLabelFontColor, plain.textColor)

        assertNull(ColorSectionMapper(ColorSectionMapper.Bridge()).toColorSection(module("""{"type":"app_eyebrow_banner","items":[]}""")))
    }

    @Test
    fun aListLinkCardKeepsEveryLinkItsPreviewTheFirstThree() {
        val links = (1..4).joinToString(",") { """{"typeName":"HomepageTextWithCtaLink","title":"Room $it","url":"https://shop.example/$it","tracking":{"clickTrackingKey":"HP_LL_$it"}}""" }
        val source = module("""{"type":"list_link","header":{"title":"Shop rooms","subtitle":"Ideas"},"items":[$links,{"typeName":"HomepageProduct"}]}""")

        val card = ListLinkMapper(TarotCardItemTextInfoParser()).toListLink(source)
        assertEquals(listOf("Room 1", "Room 2", "Room 3", "Room 4"), card.items.map { it.text })
        assertEquals("HP_LL_2" to "https://shop.example/2", card.items[1].clickLocation to card.items[1].link)
        assertEquals("Shop rooms" to "Ideas", card.title to card.subtitle)
        assertEquals(listOf("Room 1", "Room 2", "Room 3"), ListLinkPreviewMapper(TarotCardItemTextInfoParser()).toListLinkPreview(source).items.map { it.text })
    }

    @Test
    fun aDealWithoutAnEndDateHidesItsTimerAndOneWithADateEndsThen() {
        val deals = LimitedTimeDealsMapper(TarotCardItemConstants()).toLimitedTimeDeals(module(
            """{"type":"limited_time_deals","items":[
               {"typeName":"HomepageEvent","title":"Sofas","url":"https://shop.example/daily-sales/sofas~E12.html","badgeText":"Ends soon","endDate":"2026-12-24T18:30:00+0000","tracking":{"clickTrackingKey":"HP_DEAL_1"}},
               {"typeName":"HomepageEvent","title":"Rugs","url":"https://shop.example/rugs","endDate":" "}]}"""))
        val (sofas, rugs) = deals.items
        assertEquals("Sofas", sofas.name)
        assertEquals("Ends soon", sofas.getBadgeText())
        assertEquals(false, sofas.isTimerHidden())
        assertEquals(1798137000000L, sofas.endDateInMillis)
        assertTrue(rugs.isTimerHidden())
        assertEquals(0L, rugs.endDateInMillis)
        // A deal without an image has no image id.
        assertEquals("", rugs.imageIreId)
    }
}
