package app.home.widgets

import android.view.View
import app.customer.model.ItemProductInfo
import app.deals.model.CategoryTarotDataModel
import app.deals.model.CategoryTarotItemDataModel
import app.deals.model.SectionConfig
import app.deals.model.TarotItemInfo
import app.features.StoreFeatureProvider
import app.homepage.cards.OnHeartClickConfig
import app.homepage3.TarotModuleType
import app.info.listeners.CountdownViewModel
import app.info.listeners.ProductCarouselItem
import app.price.PriceFormatter
import app.selrevik.model.HomepageEventItem
import app.selrevik.model.HomepageProductItem
import app.selrevik.model.ProductData2
import app.selrevik.model.SelreVikCard
import app.selrevik.model.SelreVikItem
import app.selrevik.model.TextWithCtaData
import app.timer2.TimerBackend
import app.ui.countdown.CountdownTicker
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import listservice.model.FavoriteSku
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The home tab's widget rules: the shop-the-look price range, the category cards' click routes,
 * the hub product carousel's subheader and hearts, and the flash-deal countdown's end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeTabWidgetRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val noFeatures = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StoreFeatureProvider::class.java)) { _, method, _ ->
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as StoreFeatureProvider
    private val priceFormatter = PriceFormatter(app.resources, noFeatures)

    private val noCarouselCalls = object : ProductCarouselItem.ProductCarouselInteractions {
        override fun onItemAction(itemId: String, actionKey: String) = Unit
        override fun onImageBound(item: TarotItemInfo<*>, image: SimpleDraweeView) = Unit
        override fun onNavigate(config: OnHeartClickConfig) = Unit
    }

    private fun product(json: String) =
        HomepageProductItem(ProductData2(Gson().fromJson(json, ItemProductInfo::class.java)), "HP_KEY")

    private fun card(type: String, vararg items: SelreVikItem) =
        SelreVikCard(TextWithCtaData(subtitle = "Picked for you", title = "Top picks", trackingKey = "HP_TOP", url = "/top"), items.toList(), type)

    @Test
    fun shopTheLookPriceRangeShowsTheListPriceAndASalePriceOnlyAsTheOldPrice() {
        val listOnly = JalreMexMapper.formatPriceRange(hideListPrice = false, listPrice = 80.0, primeMemberSalePrice = 0.0, priceFormatter = priceFormatter)
        assertEquals(priceFormatter.formatPriceDisplay(80.0), listOnly.currentPriceViewModel!!.text.toString())
        assertEquals(View.GONE, listOnly.oldPriceVisibility)

        val onSale = JalreMexMapper.formatPriceRange(hideListPrice = false, listPrice = 80.0, primeMemberSalePrice = 65.5, priceFormatter = priceFormatter)
        assertEquals(priceFormatter.formatPriceDisplay(80.0), onSale.currentPriceViewModel!!.text.toString())
        assertEquals(View.VISIBLE, onSale.oldPriceVisibility)
        assertTrue(onSale.oldPriceViewModel!!.text.toString().contains(priceFormatter.formatPriceDisplay(65.5)))
    }

    @Test
    fun categoryCardsRouteClicksByTheirStyle() {
        val clicks = mutableListOf<String>()
        val interactions = object : TarotCategoryViewModel.CategoryInteractions {
            override fun onCategoryClick(clickLocation: String, deepLink: String) { clicks += "category $clickLocation $deepLink" }
            override fun onLinkClick(clickLocation: String, deepLink: String) { clicks += "link $clickLocation $deepLink" }
        }
        val section = SectionConfig("", "", "Shop by room", "", "/rooms", "See all", "HP_SBD", "HP_SBD_ALL", false, false, 2, 0, "", false, "")
        val model = CategoryTarotDataModel(listOf(CategoryTarotItemDataModel("12", "Sofas", "HP_SBD_SOFAS", "/sofas", "#EEEEEE")), section)

        val view = View(app)
        TarotCategoryViewModel(model, interactions, true).categoryImageViewModelList.single().onClick(view)
        TarotCategoryViewModel(model, interactions, false).categoryImageViewModelList.single().onClick(view)
        // The rectangular cards go to onCategoryClick whatever the style.
        TarotCategoryViewModel(model, interactions, false).categoryRectangularImageViewModelList.single().onClick(view)
        assertEquals(listOf("category HP_SBD_SOFAS /sofas", "link HP_SBD_SOFAS /sofas", "category HP_SBD_SOFAS /sofas"), clicks)
    }

    @Test
    fun hubProductCarouselHidesTheSubheaderOfRecommendationsAndHeartsFollowTheFavoritedSkus() {
        val items = arrayOf<SelreVikItem>(product("{\"sku\":\"AB1\"}"), product("{\"sku\":\"CD2\"}"))
        assertEquals("", ProductCarouselItem(card(TarotModuleType.RECOMMENDED_FOR_YOU.value, *items), priceFormatter, app.resources, noCarouselCalls).getSubHeaderText())
        assertEquals("", ProductCarouselItem(card(TarotModuleType.BEST_SELLING.value, *items), priceFormatter, app.resources, noCarouselCalls).getSubHeaderText())

        val carousel = ProductCarouselItem(card(TarotModuleType.SINGLE_HERO.value, *items), priceFormatter, app.resources, noCarouselCalls)
        assertEquals("Picked for you", carousel.getSubHeaderText())
        assertEquals(listOf("AB1", "CD2"), carousel.productIds)

        val cards = carousel.getProductViewModels(app)
        carousel.updateFavorites(listOf(FavoriteSku("CD2").apply { isSkuFavorited = true }, FavoriteSku("AB1")))
        assertEquals(listOf(false, true), cards.map { it.getFavoritesButtonViewModel()!!.isFavorited })
    }

    @Test
    fun countdownEndsAtTheFirstProductsFlashDealAndAtZeroWithoutOne() {
        val tracked = mutableListOf<TimerBackend>()
        val ticker = object : CountdownTicker {
            override fun track(timer: TimerBackend) { tracked += timer }
            override fun stop() = Unit
            override fun clear() = Unit
            override fun resume() = Unit
        }
        val interactions = object : CountdownViewModel.CountdownInteractions, ProductCarouselItem.ProductCarouselInteractions by noCarouselCalls {
            override fun onDetailsClicked(clickLocation: String, url: String) = Unit
        }
        val deal = product("{\"sku\":\"AB1\",\"displayInfo\":{\"belviVia\":{\"endDate\":\"2026-12-24T18:30:00+0000\"}}}")
        val expected = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).parse("2026-12-24T18:30:00+0000")!!.time

        val timer = CountdownViewModel(card("flash_deals", deal), priceFormatter, app.resources, interactions, ticker).buildCountdownComponent()
        assertEquals(expected, timer.endsDateInMillis)
        assertEquals(listOf<TimerBackend>(timer), tracked)

        // The first item is not a product, so the later deal does not count.
        val noDeal = CountdownViewModel(card("flash_deals", HomepageEventItem("7", "Sale", "/sale", 7L, null, "", null), deal), priceFormatter, app.resources, interactions, ticker)
        assertEquals(0L, noDeal.buildCountdownComponent().endsDateInMillis)
    }
}
