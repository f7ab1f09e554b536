package app.home.widgets

import android.view.View
import app.cards.model.LimitedTimeDealsDataModel.LimitedTimeDealsItemDataModel
import app.contracts.footer.ContractsBannerModel
import app.core.homepage.R
import app.deals.model.ImageSliderItem
import app.deals.model.ImageSliderModel
import app.deals.model.LimitedTimeDealsModel
import app.info.listeners.CarouselItems
import app.info.listeners.TarotItemViewModel
import app.selrevik.model.HolidayEventGrid
import app.selrevik.model.HomepageEventItem
import app.ui.countdown.CountdownTicker
import app.timer2.TimerBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The homepage widgets' own rules: deals section, hero carousel, event grid and contracts banner. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomepageWidgetsTest {

    private val resources = RuntimeEnvironment.getApplication().resources
    private val tracked = mutableListOf<TimerBackend>()
    private val ticker = object : CountdownTicker {
        override fun track(timer: TimerBackend) { tracked += timer }
        override fun stop() {}
        override fun clear() {}
        override fun resume() {}
    }
    private val clicks = mutableListOf<String>()
    private val dealInteractions = object : LimitedTimeDealsSection.LimitedTimeDealsInteractions {
        override fun onLinkClicked(location: String, url: String) { clicks += "link $location $url" }
        override fun onProductClicked(location: String, url: String) { clicks += "product $location $url" }
    }

    private fun deal(name: String, hideTimer: Boolean) =
        LimitedTimeDealsItemDataModel(name, "badge", "7", "deal_click", "/$name-12.html", "ends", hideTimer, 5_000L)

    @Test
    fun dealsSectionTitlesCardsTimersAndClicks() {
        val section = LimitedTimeDealsSection(
            LimitedTimeDealsModel("Today only", "Limited time deals", "header_click", "/deals",
                listOf(deal("lamps", hideTimer = false), deal("rugs", hideTimer = true))),
            resources, dealInteractions, ticker)

        // The heading is the link text and the description the model's title.
        assertEquals("Limited time deals", section.getTitle())
        assertEquals("Today only", section.getDescription())

        val cards = section.createEventComponents()
        assertEquals(listOf("lamps", "rugs"), cards.map { it.eventName })
        // A hidden timer is an end time of 0; every card is registered with the ticker.
        assertEquals(listOf(5_000L, 0L), cards.map { it.endsDateInMillis })
        assertEquals(cards, tracked)

        cards[1].onClick(View(RuntimeEnvironment.getApplication()))
        LimitedTimeDealsAction(section).invoke()
        assertEquals(listOf("product deal_click /rugs-12.html", "link header_click /deals"), clicks)
    }

    @Test
    fun heroCarouselIndicatorEndTimeAndEquality() {
        val noEnd = ImageSliderItem("/a", "hero_a", "#336699", "1", null)
        val interactions = object : ImageSliderItemViewModel.ImageSliderInteractions {
            override fun onImageClicked(url: String, clickLocation: String) { clicks += "$clickLocation $url" }
        }

        assertEquals(View.INVISIBLE, ImageSliderViewModel(ImageSliderModel(listOf(noEnd)), resources, interactions).pagerIndicatorVisibility)
        val slider = ImageSliderViewModel(ImageSliderModel(listOf(noEnd, noEnd.copy(link = "/b"))), resources, interactions)
        assertEquals(View.VISIBLE, slider.pagerIndicatorVisibility)

        val first = slider.imageSliderViewModels[0]
        assertEquals(-1L, first.getEndTimeMillis())
        assertEquals(0xFF336699.toInt(), first.getBackgroundColor())
        assertEquals(ImageSliderItemViewModel(noEnd, resources, interactions), first)
        assertNotEquals(slider.imageSliderViewModels[1], first)
        first.onItemClicked(View(RuntimeEnvironment.getApplication()))
        assertEquals(listOf("hero_a /a"), clicks)
    }

    @Test
    fun eventGridSpanNameBadgeAndClicks() {
        val selected = object : TarotItemViewModel.ItemInteractions {
            override fun onItemSelected(itemUrl: String, trackingKey: String) { clicks += "item '$itemUrl' '$trackingKey'" }
        }
        fun grid(count: Int) = HolidayEventGrid(List(count) { HomepageEventItem("$it", "Event $it", "/e$it", null, null, "", null) })

        // With adjustSpan: up to four items share one row, more are split in two rows; without it, two a row.
        assertEquals(listOf(3, 4, 5, 2), listOf(
            CarouselItems(grid(3), true, resources, selected).spanSize,
            CarouselItems(grid(4), true, resources, selected).spanSize,
            CarouselItems(grid(10), true, resources, selected).spanSize,
            CarouselItems(grid(10), false, resources, selected).spanSize))

        val plain = TarotItemViewModel(HomepageEventItem("1", null, null, null, "", "", null), resources, selected)
        assertEquals(View.GONE, plain.nameVisibility)
        assertNull(plain.badgeTextViewModel)
        val badged = CarouselItems(HolidayEventGrid(listOf(HomepageEventItem("2", "Sale", "/sale", 1L, "New", "", null))), false, resources, selected).items.single()
        assertEquals(View.VISIBLE, badged.nameVisibility)
        assertEquals("New", badged.badgeTextViewModel?.text?.toString())

        // A missing url and missing tracking data are reported as empty strings.
        plain.imageViewModel.onClick(View(RuntimeEnvironment.getApplication()))
        badged.imageViewModel.onClick(View(RuntimeEnvironment.getApplication()))
        assertEquals(listOf("item '' ''", "item '/sale' ''"), clicks)
    }

    @Test
    fun contractsBannerLayoutByDevice() {
        val none = object : ContractsBannerModel.BannerInteractions { override fun onBannerAction() {} }
        assertEquals(R.layout.tarot_homepage_b2b_contracts_banner_tablet, ContractsBannerModel(true, none).bannerLayoutRes)
        assertEquals(R.layout.tarot_homepage_contracts_banner_phone, ContractsBannerModel(false, none).bannerLayoutRes)
    }
}
