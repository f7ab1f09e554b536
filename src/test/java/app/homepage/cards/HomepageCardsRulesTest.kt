package app.homepage.cards

import android.view.View
import app.cards.model.BestSellingDataModel
import app.cards.model.CardHeaderDataModel
import app.cards.model.CustomerReviewsDataModel
import app.cards.model.EyebrowBannerDataModel
import app.cards.model.HomepageProductDataModel
import app.cards.model.PriceDataModel
import app.cards.model.ProductDataModel
import app.design.token.TextColor
import app.homepage.HomepageItemFactory
import app.features.StoreFeatureProvider
import app.locale.LocaleManagerImpl
import app.permission.primer.AppPreferences
import app.price.PriceFormatter
import app.price.component.PriceTextFormatter
import app.price.component.PriceViewFactory
import app.product.match.MatchChecker
import app.resources6.DefaultStoreConfig
import app.text.HtmlTextFormatter
import d.a.buildinfo.BuildInfo
import homepage.models.HomepageModule
import listservice.model.FavoriteSku
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The homepage cards' own rules: where a promo (eyebrow) banner's tap goes and what it shows, when
 * a section header offers "see all", and how a product carousel marks its favourites.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomepageCardsRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<String>()

    private val promoHandler = object : PromoCardViewModel.PromoClickHandler {
        override fun onPromoClick(value: String) { calls += "promo($value)" }
        override fun onPromoAction(value: String, fsnTwo: String, actionTwo: String) { calls += "action($value, $fsnTwo, $actionTwo)" }
        override fun onLinkClick(first: String, second: String) { calls += "link($first, $second)" }
    }

    private fun banner(universalLink: String = "", webLink: String = "", iconIreId: Int? = null, slotIreId: Int? = null) =
        EyebrowBannerDataModel(0, "app_eyebrow_banner", "HP_EYEBROW", iconIreId, false, HomepageModule(), slotIreId,
            "Free shipping over 35", TextColor.FontColor.DefaultLabelFontColor, universalLink, webLink)

    @Test
    fun aPromoBannerTapPrefersTheUniversalLinkThenTheWebLinkElseThePromoClick() {
        PromoCardViewModel(banner("eldaza://sale", "https://shop.example/sale"), promoHandler, DefaultStoreConfig()).onClickListener.onClick(View(app))
        PromoCardViewModel(banner(webLink = "https://shop.example/sale"), promoHandler, DefaultStoreConfig()).onClickListener.onClick(View(app))
        PromoCardViewModel(banner(), promoHandler, DefaultStoreConfig()).onClickListener.onClick(View(app))
        assertEquals(listOf(
            "link(eldaza://sale, HP_EYEBROW)",
            "action(https://shop.example/sale, Free shipping over 35, HP_EYEBROW)",
            "promo(HP_EYEBROW)"
        ), calls)
    }

    @Test
    fun aSlotImageStandsAloneElseTheIconShowsBesideTheTextAndTheDivider() {
        val slot = PromoCardViewModel(banner(iconIreId = 7, slotIreId = 42), promoHandler, DefaultStoreConfig())
        assertEquals("42", slot.imageViewModel?.imageIreId)
        assertNull(slot.textViewModel)
        assertNull(slot.dividerViewModel)

        val icon = PromoCardViewModel(banner(iconIreId = 7), promoHandler, DefaultStoreConfig())
        assertEquals("7", icon.imageViewModel?.imageIreId)
        assertEquals("Free shipping over 35", icon.textViewModel?.text.toString())
        assertNotNull(icon.dividerViewModel)

        assertNull(PromoCardViewModel(banner(), promoHandler, DefaultStoreConfig()).imageViewModel)
    }

    @Test
    fun aSectionHeaderOffersSeeAllOnlyWithBothItsCopyAndItsLink() {
        val noop = object : SectionHeaderViewModel.SectionHeaderInteractions { override fun onSeeAllClick() = Unit }
        fun header(cta: String, url: String) = SectionHeaderViewModel(CardHeaderDataModel("HP_HDR", cta, "", "center", "Deals", url), noop)
        assertEquals(View.VISIBLE, header("See all", "https://shop.example/deals").seeAllVisibility)
        assertEquals(View.GONE, header("", "https://shop.example/deals").seeAllVisibility)
        assertEquals(View.GONE, header("See all", "").seeAllVisibility)
    }

    @Test
    fun aCarouselListsItsSkusInOrderAndMarksEachCardByItsOwnSku() {
        val noFeatures = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StoreFeatureProvider::class.java)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as StoreFeatureProvider
        val priceFormatter = PriceFormatter(app.resources, noFeatures)
        val prices = PriceViewFactory(
            LocaleManagerImpl(app, { error("no cookies here") }, AppPreferences(app), app.resources, BuildInfo()),
            app.resources, priceFormatter, PriceTextFormatter(app.resources, HtmlTextFormatter(), priceFormatter)
        )
        val price = PriceDataModel("USD", 49f, 59f, 79f, "")
        fun product(sku: String) = HomepageProductDataModel("HP_BEST_$sku",
            ProductDataModel(CustomerReviewsDataModel(4.5f, 12), 0L, true, null, price, null, null, 1, sku, price, "https://shop.example/$sku"))
        val carouselCalls = object : ProductCarouselContract.ProductCarouselInteractions {
            override fun onActionClick(actionText: String, link: String) = Unit
            override fun onSelectionChange(product: OnHeartClickConfig) = Unit
            override fun onProductClick(product: HomepageProductDataModel) = Unit
        }
        // A SKU counts as favourited when the list holds it, whatever its options.
        val bySku = object : MatchChecker {
            override fun isProductMatch(sku: String?, selectedOptionIds: List<Long>, potentialProductMatches: List<FavoriteSku>) =
                potentialProductMatches.any { it.sku == sku }
        }
        val carousel = HomepageItemFactory(prices).createProductItem(
            BestSellingDataModel("best_selling_products", "HP_BEST", "See all", listOf(product("AB1"), product("CD2"), product("EF3")),
                HomepageModule(), "", "", "Best sellers", "https://shop.example/best"),
            priceFormatter, app.resources, carouselCalls, bySku
        )

        assertEquals(listOf("AB1", "CD2", "EF3"), carousel.productIds)
        carousel.updateFavorites(listOf(FavoriteSku("CD2")))
        assertEquals(listOf(false, true, false), carousel.productViewModels.map { it.getFavoritesButtonViewModel()?.isFavorited })
    }
}
