package app.homepage2

import android.app.Application
import app.cards.model.ContractBannerDataModel
import app.cards.model.WelcomeBackDataModel
import app.features.StoreFeatureProvider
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
import app.price.PriceFormatter
import app.price.component.PriceModelMapper
import app.shop.cards.network.parser.TarotCardParser
import com.google.gson.Gson
import homepage.models.HomepageModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The homepage's card cache: cards are stored as their modules and read back through the card
 * parser; what the parser has no card for is dropped, and a broken entry reads as empty and is
 * reset.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TarotCardCacheTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val gson = Gson()
    private val store = TarotCardCache.TarotPreferenceStore("tarot_cache_test", app)

    private val cache: TarotCardCache by lazy {
        val storeFeatures = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StoreFeatureProvider::class.java)) { _, _, _ -> null } as StoreFeatureProvider
        val products = TarotCardItemProductParser(ProductDetailsParser(CustomerReviewsParser(), PriceParser(), PriceModelMapper(PriceFormatter(app.resources, storeFeatures))))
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
        TarotCardCache(TarotCardCache.GsonBridge(gson), parser, store)
    }

    private fun module(json: String): HomepageModule = gson.fromJson(json, HomepageModule::class.java)

    @Test
    fun savedCardsComeBackThroughTheParserAndUnknownModulesAreDropped() {
        cache.saveCachedTarotCards(listOf(
            ContractBannerDataModel("promo_banner_contract_purchasing", "contracts", module("""{"type":"promo_banner_contract_purchasing"}""")),
            WelcomeBackDataModel("app_welcome_card", "", "", emptyList(), module("""{"type":"app_welcome_card","header":{"url":"/welcome"}}"""), "", "", "/welcome")
        ))
        val cards = cache.loadCachedTarotCards()
        assertEquals(listOf(ContractBannerDataModel::class.java, WelcomeBackDataModel::class.java), cards.map { it.javaClass })
        assertEquals("/welcome", (cards[1] as WelcomeBackDataModel).url)

        store.putString("tarot_cards", """[{"type":"registrant"},{"type":"promo_banner_contract_purchasing"}]""", true)
        assertEquals(listOf(ContractBannerDataModel::class.java), cache.loadCachedTarotCards().map { it.javaClass })
    }

    @Test
    fun aBrokenEntryReadsAsEmptyAndIsReset() {
        store.putString("tarot_cards", "{not json", true)
        assertTrue(cache.loadCachedTarotCards().isEmpty())
        assertEquals("[]", store.getStringOrDefault("tarot_cards", ""))

        store.putString("tarot_cards", "", true)
        assertTrue(cache.loadCachedTarotCards().isEmpty())
    }
}
