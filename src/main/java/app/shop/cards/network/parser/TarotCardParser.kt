package app.shop.cards.network.parser

import app.cards.model.ContractBannerDataModel
import app.cards.model.ItemsInCartCardDataModel
import app.cards.model.LinkCardModel
import app.home.tarot.TarotCardUtils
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
import app.homepage.HomepageModuleType
import homepage.models.HomepageModule

/**
 * Turns one homepage module into its card data model, chosen by the module's type. The pairing of
 * module types and mappers follows their names (a product grid for best selling, the product
 * carousel for buy it again, product tiles for flash deals, the homepage product carousel, grid and
 * strip for recently viewed, recently saved and recommended for you, the multimedia banner for the
 * flex grid, the multimedia collection for shop by department, the multimedia CTA for promo banners
 * and the single multimedia for the single hero, multimedia CTA list and section for featured brands
 * and brands we love, the room mapper with the UGC photo parser for the UGC shop-the-look modules and
 * the room list mapper, whose photo parser leaves UGC out, for room ideas). A type with no card here
 * gives null.
 */
class TarotCardParser(
    private val colorSectionMapper: ColorSectionMapper,
    private val productGridMapper: ProductGridMapper,
    private val multimediaCtaSectionMapper: MultimediaCtaSectionMapper,
    private val productCarouselMapper: ProductCarouselMapper,
    private val multimediaCtaListMapper: MultimediaCtaListMapper,
    private val homepageMultimediaCtaMapper: HomepageMultimediaCtaMapper,
    private val productTileMapper: ProductTileMapper,
    private val multimediaBannerMapper: MultimediaBannerMapper,
    private val eventListMapper: EventListMapper,
    private val limitedTimeDealsMapper: LimitedTimeDealsMapper,
    private val homepageProductGridMapper: HomepageProductGridMapper,
    private val homepageProductCarouselMapper: HomepageProductCarouselMapper,
    private val homepageProductStripMapper: HomepageProductStripMapper,
    private val homepageMultimediaCollectionMapper: HomepageMultimediaCollectionMapper,
    private val jalreMexRoomListMapper: JalreMexRoomListMapper,
    private val jalreMexRoomMapper: JalreMexRoomMapper,
    private val multimediaParser: TarotCardHomepageMultimediaParser,
    private val multimediaListParser: TarotCardHomepageMultimediaListParser,
    private val textParser: TarotCardHomepageTextParser
) {

    fun parse(tarotCardGraphQL: HomepageModule): LinkCardModel? {
        val moduleType = HomepageModuleType.values().firstOrNull { it.value == tarotCardGraphQL.type }
        return when (moduleType) {
            HomepageModuleType.APP_EYEBROW_BANNER -> colorSectionMapper.toColorSection(tarotCardGraphQL)
            HomepageModuleType.BEST_SELLING -> productGridMapper.toProductGrid(tarotCardGraphQL)
            HomepageModuleType.BRANDS_WE_LOVE -> multimediaCtaSectionMapper.toMultimediaCtaSection(tarotCardGraphQL)
            HomepageModuleType.BUY_IT_AGAIN -> productCarouselMapper.toProductCarousel(tarotCardGraphQL)
            HomepageModuleType.CONTRACTS_BANNER -> ContractBannerDataModel(
                TarotCardUtils.getId(tarotCardGraphQL),
                tarotCardGraphQL.header?.tracking?.clickTrackingKey.orEmpty(),
                tarotCardGraphQL
            )
            HomepageModuleType.FEATURED_BRANDS -> multimediaCtaListMapper.toMultimediaCtaList(tarotCardGraphQL)
            HomepageModuleType.FEATURED_PROMO,
            HomepageModuleType.FEATURED_PROMO_1,
            HomepageModuleType.PROMO_BANNER_1,
            HomepageModuleType.PROMO_BANNER_2 -> homepageMultimediaCtaMapper.toHomepageMultimediaCta(tarotCardGraphQL)
            HomepageModuleType.FLASH_DEALS -> productTileMapper.toProductTiles(tarotCardGraphQL)
            HomepageModuleType.FLEX_GRID_CARD -> multimediaBannerMapper.toMultimediaBanner(tarotCardGraphQL)
            HomepageModuleType.HOLIDAY_HUB_EVENT_GRID -> eventListMapper.toEventList(tarotCardGraphQL)
            HomepageModuleType.ITEMS_IN_CART -> ItemsInCartCardDataModel(
                TarotCardUtils.getId(tarotCardGraphQL),
                tarotCardGraphQL.header?.tracking?.clickTrackingKey.orEmpty(),
                tarotCardGraphQL,
                tarotCardGraphQL.header?.title.orEmpty(),
                tarotCardGraphQL.header?.url.orEmpty()
            )
            HomepageModuleType.LIMITED_TIME_DEALS -> limitedTimeDealsMapper.toLimitedTimeDeals(tarotCardGraphQL)
            HomepageModuleType.RECENTLY_SAVED -> homepageProductGridMapper.toHomepageProductGrid(tarotCardGraphQL)
            HomepageModuleType.RECENTLY_VIEWED -> homepageProductCarouselMapper.toHomepageProductCarousel(tarotCardGraphQL)
            HomepageModuleType.RECOMMENDED_FOR_YOU -> homepageProductStripMapper.toHomepageProductStrip(tarotCardGraphQL)
            HomepageModuleType.SHOP_BY_DEPT -> homepageMultimediaCollectionMapper.toHomepageMultimediaCollection(tarotCardGraphQL)
            HomepageModuleType.SHOP_THE_LOOK -> jalreMexRoomListMapper.toJalreMexRoomList(tarotCardGraphQL)
            HomepageModuleType.SHOP_THE_LOOK_UGC,
            HomepageModuleType.SHOP_THE_LOOK_UGC_V2 -> jalreMexRoomMapper.toJalreMexRoom(tarotCardGraphQL)
            HomepageModuleType.SINGLE_HERO -> multimediaParser.parseMultimedia(tarotCardGraphQL)
            HomepageModuleType.TWO_COLUMN_GRID -> multimediaListParser.parseMultimediaList(tarotCardGraphQL)
            HomepageModuleType.WELCOME_BACK -> textParser.parseText(tarotCardGraphQL)
            else -> null
        }
    }
}
