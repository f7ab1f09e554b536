package app.homepage2

import android.app.Application
import addtocart.ZipCodeView
import app.auth.LoginStateProvider
import app.b2b.industry.IndustryChangeSource
import app.cart.basket.BasketRepository
import app.cart.basket.CartFragmentFactory
import app.favorites.BrareFenRelay
import app.featuretoggles.FeatureTogglesHelper
import app.features.StoreFeatureProvider
import app.fenbenor.FenbenorTracker
import app.home.tarot.mapper.ColorSectionMapper
import app.home.tarot.mapper.EventListMapper
import app.home.tarot.mapper.HomepageMultimediaCollectionMapper
import app.home.tarot.mapper.HomepageMultimediaCtaMapper
import app.home.tarot.mapper.HomepageProductCarouselMapper
import app.home.tarot.mapper.HomepageProductGridMapper
import app.home.tarot.mapper.HomepageProductStripMapper
import app.home.tarot.mapper.JalreMexRoomListMapper
import app.home.tarot.mapper.JalreMexRoomMapper
import app.home.tarot.mapper.LimitedTimeDealsMapper
import app.home.tarot.mapper.MultimediaBannerMapper
import app.home.tarot.mapper.MultimediaCtaListMapper
import app.home.tarot.mapper.MultimediaCtaSectionMapper
import app.home.tarot.mapper.ProductCarouselMapper
import app.home.tarot.mapper.ProductGridMapper
import app.home.tarot.mapper.ProductTileMapper
import app.home.tarot.mapper.TarotCardHomepageMultimediaListParser
import app.home.tarot.mapper.TarotCardHomepageMultimediaParser
import app.home.tarot.mapper.TarotCardHomepageTextParser
import app.homepage.cards.OnHeartClickConfig
import app.homepage.tarot.parser.CustomerReviewsParser
import app.homepage.tarot.parser.PriceParser
import app.homepage.tarot.parser.ProductDetailsParser
import app.homepage.tarot.parser.TarotCardItemBasicParser
import app.homepage.tarot.parser.TarotCardItemConstants
import app.homepage.tarot.parser.TarotCardItemImageParser
import app.homepage.tarot.parser.TarotCardItemPhotoAltParser
import app.homepage.tarot.parser.TarotCardItemPhotoParser
import app.homepage.tarot.parser.TarotCardItemProductParser
import app.homepage.tarot.parser.UcgPhotoModelParser
import app.homepage.tarot.parser.UgcInfoParser
import app.homepage.tarot.parser.UgcPhotoModelParser
import app.ids.ObveZaAspect
import app.login.email.EmailChangeListener
import app.navigation.HomepageNavigatorImpl
import app.pdp.InterstitialFragmentFactory
import app.permission.primer.AppPreferences
import app.price.PriceFormatter
import app.price.component.PriceModelMapper
import app.shop.cards.network.parser.TarotCardParser
import app.swatches.callbacks.SwatchSelectionListener
import app.tracking.TransactionToken
import com.google.gson.Gson
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The homepage interactor's rules: which links are tracked and where they open, the shop-the-look
 * tag's tracking key and similar items, the heart click's save (at once, or after the email banner
 * when logged out), and the card cache cleared once after a login change.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomepageInteractorTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<String>()
    private var loggedIn = true
    private var emailListener: EmailChangeListener? = null

    /** An interface whose calls are recorded as name(plain arguments). */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            (args ?: emptyArray()).filterIsInstance<EmailChangeListener>().forEach { emailListener = it }
            calls += method.name + (args ?: emptyArray()).filter { it is String || it is Boolean || it is Map<*, *> }.joinToString(prefix = "(", postfix = ")")
            answer(method.name) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private val cacheStore = TarotCardCache.TarotPreferenceStore("homepage_interactor_test", app)

    private fun cache(): TarotCardCache {
        val products = TarotCardItemProductParser(ProductDetailsParser(CustomerReviewsParser(), PriceParser(), PriceModelMapper(PriceFormatter(app.resources, fake<StoreFeatureProvider>()))))
        val images = TarotCardItemImageParser(ObveZaAspect())
        val parser = TarotCardParser(
            ColorSectionMapper(ColorSectionMapper.Bridge()), ProductGridMapper(products), MultimediaCtaSectionMapper(images),
            ProductCarouselMapper(products), MultimediaCtaListMapper(images), HomepageMultimediaCtaMapper(images),
            ProductTileMapper(products), MultimediaBannerMapper(images), EventListMapper(TarotCardItemBasicParser()),
            LimitedTimeDealsMapper(TarotCardItemConstants()), HomepageProductGridMapper(products), HomepageProductCarouselMapper(products),
            HomepageProductStripMapper(products), HomepageMultimediaCollectionMapper(images),
            JalreMexRoomListMapper(TarotCardItemPhotoAltParser(UcgPhotoModelParser(UgcInfoParser()))),
            JalreMexRoomMapper(TarotCardItemPhotoParser(UgcPhotoModelParser(UgcInfoParser()))),
            TarotCardHomepageMultimediaParser(images), TarotCardHomepageMultimediaListParser(images), TarotCardHomepageTextParser(images)
        )
        return TarotCardCache(TarotCardCache.GsonBridge(Gson()), parser, cacheStore)
    }

    private fun interactor(): HomepageInteractor {
        val toggles = fake<FeatureTogglesHelper> { Observable.just(false) }
        val login = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoginStateProvider::class.java)) { _, method, _ ->
            when (method.name) { "isLoggedIn" -> loggedIn; "loginStateStream" -> Observable.never<Any>(); else -> null }
        } as LoginStateProvider
        val navigator = HomepageNavigatorImpl(app, app.resources, fake<IndustryChangeSource> { Observable.never<Int>() }, CartFragmentFactory(), fake<InterstitialFragmentFactory>())
        return HomepageInteractor(
            fake<HomepageListView>(), fake<TarotCardContentView>(), BasketRepository(toggles, login), cache(), navigator, toggles,
            AppPreferences(app), fake<SwatchSelectionListener>(), fake<ZipCodeView>(), BrareFenRelay(), login, TransactionToken("tx"),
            fake<FenbenorTracker>()
        ).apply {
            setPresenter(fake<JalreMexView>())
            setRouter(fake<HomepageScreenView>())
            calls.clear()
        }
    }

    @Test
    fun linksAreTrackedAndShownExceptCovidPagesWhichOpenUntracked() {
        val interactor = interactor()
        interactor.openLink("/sale", "HP_SALE")
        interactor.openLink("/covid-19-updates", "HP_COVID")
        assertEquals(listOf("trackClick(HP_SALE)", "showError(/sale)", "setTitle(/covid-19-updates)"), calls)
    }

    @Test
    fun aToggledTagIsTrackedUnderItsPhotoAndOpensItsSimilarItems() {
        interactor().showDelayedBanner("AB1", true, 30L)
        assertEquals(listOf("trackClick(STL_IT_PQV_PF_30_AB1)", "setLoading(AB1, true)"), calls)
    }

    @Test
    fun aHeartSavesAtOnceWhenLoggedInElseAfterTheEmailBanner() {
        val interactor = interactor()
        interactor.applyConfig(OnHeartClickConfig("AB1", "Lamp", "12"))
        assertEquals(listOf("onProductSelected(Homepage)", "trackEvent(FL_HEARTCLICK, {sku=AB1})"), calls)

        loggedIn = false
        calls.clear()
        interactor.applyConfig(OnHeartClickConfig("CD2", "Rug", "13"))
        assertEquals(listOf("showBanner()"), calls)
        emailListener!!.onEmailChanged("shopper@example.com")
        assertEquals(listOf("showBanner()", "onProductSelected(Homepage)", "trackEvent(FL_HEARTCLICK, {sku=CD2})"), calls)
    }

    @Test
    fun theCardCacheIsClearedOnceAfterALoginChange() {
        cacheStore.putString("tarot_cards", "[]", true)
        interactor()
        assertFalse(cacheStore.contains("tarot_cards"))
        assertFalse(AppPreferences(app).getBoolean("login_status_changed", true))

        cacheStore.putString("tarot_cards", "[]", true)
        interactor()
        assertTrue(cacheStore.contains("tarot_cards"))
    }
}
