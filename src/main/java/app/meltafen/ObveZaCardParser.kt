/*
 * Turns a nullable Tarot homepage response into a flat list of display models, with at most one
 * model per card and in payload order. parseCards walks the cards connection and picks a branch by
 * comparing each card's type string against ObveZaSectionType values. Each branch builds its model
 * from the card header and items, then usually keeps it only if the model's own validity check
 * passes. Major promo banners are handed to the injected CarouselItemParser. Flash deal products
 * are built through ProductDataModel.fromProduct with the injected PriceModelMapper.
 */
package app.meltafen

import app.price.component.PriceModelMapper
import app.databinding26.model.BaseDataModel
import app.sales.meltafen.promo.model.CategoryCardDataModel
import app.sales.meltafen.promo.model.FlashDealDataModel
import app.sales.meltafen.promo.model.MeltafenLegalTextDataModel as LegalTextDataModel
import app.sales.meltafen.promo.model.MeltafenMoreWaysToSaveDataModel as MoreWaysToSaveDataModel
import app.sales.meltafen.promo.model.MeltafenMoreWaysToSaveItemDataModel as MoreWaysToSaveItemDataModel
import app.sales.meltafen.promo.model.ProductCard
import app.sales.meltafen.promo.model.MeltafenProductCarouselDataModel as ProductCarouselDataModel
import app.sales.meltafen.promo.model.MeltafenProductDataModel as ProductDataModel
import app.sales.meltafen.promo.model.MeltafenPromoBannerDataModel as PromoBannerDataModel
import app.sales.meltafen.promo.model.MeltafenPromoEventDataModel as PromoEventDataModel
import app.sales.meltafen.promo.model.MeltafenPromoEventDataModel.MeltafenMajorPromoEventsDataModel as MajorPromoEvents
import app.sales.meltafen.promo.model.MeltafenPromoEventDataModel.MeltafenPromoEventGroupDataModel as PromoEventGroup
import app.sales.meltafen.promo.model.MeltafenPromoEventDataModel.MeltafenPromoSaleDataModel as PromoSale
import app.sales.meltafen.promo.model.SalesByDepartmentItem
import app.sales.meltafen.promo.model.MeltafenObveZaWelcomeDataModel as ObveZaWelcome
import obveZa.cards.TarotObveZa

/**
 * Stateless parser for ObveZa homepage card payloads.
 */
class ObveZaCardParser(
    private val pricingDataModelProvider: PriceModelMapper,
    private val meltafenMajorPromoBannerParser: CarouselItemParser,
    private val meltafenLegalTextDataParser: CarouselDefaults,
) {

    /**
     * Returns an empty list when the response, its cards connection or its card list is null. Null
     * cards and unrecognized types are skipped instead of raising an error.
     */
    fun parseCards(response: TarotObveZa?): List<BaseDataModel> {
        // Because this is mapNotNull, any branch that yields null removes its card from the
        // result. A card whose model fails its validity check therefore disappears instead of
        // showing up empty.
        return response?.getHomepageCardsConnection()?.cards?.mapNotNull { card ->
            when {
                // Only the first item is read. Each image id prefers the mobile background, then
                // the desktop one, and falls back to 0. For example, a null mobile id with a
                // desktop id of 42 gives 42.
                card?.type == ObveZaSectionType.SALES_HUB_EYEBROW.value -> {
                    card.items?.firstOrNull()?.let { item ->
                        ProductCard(
                            title = item.title.orEmpty(),
                            titleColorHex = item.titleColorHex.orEmpty(),
                            backgroundColorHex = item.backgroundColorHex.orEmpty(),
                            backgroundImageResId = item.iconImage?.mobileBackground?.ireId
                                ?: item.iconImage?.desktopBackground?.ireId
                                ?: 0,
                            customBackgroundResId = item.backgroundImage?.mobileBackground?.ireId
                                ?: item.backgroundImage?.desktopBackground?.ireId
                                ?: 0,
                            majorPromotionsFreeShipping = item.majorPromotionsFreeShipping ?: false,
                            webViewUrl = item.webViewUrl.orEmpty(),
                            universalWebViewUrl = item.universalLinkUrl.orEmpty(),
                            clickTrackingKey = item.tracking?.clickTrackingKey.orEmpty(),
                        ).takeIf { it.isValid }
                    }
                }
                // Both events and dividers come from the first item only. Each event group with no
                // convertible events is dropped on its own before the card-level check.
                card?.type == ObveZaSectionType.MAJOR_PROMO_EVENTS.value -> {
                    val events = card.items?.firstOrNull()
                        ?.uselessExtraContainer
                        ?.map { event ->
                            PromoEventGroup(
                                eventGroupTitle = event.name.orEmpty(),
                                events = event.events.mapNotNull { result ->
                                    PromoSale.fromEvent(result)
                                }
                            ).takeIf { it.hasEvents }
                        }
                        ?.filterNotNull()
                        .orEmpty()

                    // A missing image id or location becomes -1. The tracking string is built from
                    // the location, so a location of 3 gives MAJORPROMO_DIVIDER_3.
                    val dividers = card.items?.firstOrNull()
                        ?.dividers
                        ?.map { result ->
                            PromoBannerDataModel(
                                imageIreId = result.imageResourceId ?: -1,
                                url = result.customUrl.orEmpty(),
                                position = result.location ?: -1,
                                trackingString = "MAJORPROMO_DIVIDER_${result.location}"
                            ).takeIf { it.isValid() }
                        }
                        ?.filterNotNull()
                        .orEmpty()

                    // The card is kept when hasEventsOrBanners holds, so a single surviving
                    // divider can keep a card that has no events.
                    MajorPromoEvents(
                        events = events,
                        banners = dividers,
                    ).takeIf { it.hasEventsOrBanners }
                }
                // The title texts come from the header, and the image comes from the first item's
                // homepage image, defaulting to 0.
                card?.type == ObveZaSectionType.SALES_HUB_WELCOME.value -> {
                    ObveZaWelcome(
                        headerTitle = card.header?.title.orEmpty(),
                        subHeaderText = card.header?.subtitle.orEmpty(),
                        imageIreId = card.items?.firstOrNull()?.multimedia?.homepageImage?.backgroundImageId ?: 0
                    ).takeIf { it.isValid }
                }
                // Two section types share one delegate. Whatever parseItem returns, including
                // null, becomes this card's result unchanged.
                card?.type == ObveZaSectionType.MELTAFEN_MAJOR_PROMO_BANNERS.value || card?.type == ObveZaSectionType.SALES_HUB_MAJOR_PROMO_PROMO_BANNER.value ->
                    meltafenMajorPromoBannerParser.parseItem(card)
                // Each item becomes a department tile, and invalid tiles are filtered out before
                // CategoryCardDataModel runs its own isValid check.
                card?.type == ObveZaSectionType.SALES_BY_DEPARTMENT.value -> {
                    val items = card.items?.map { item ->
                        SalesByDepartmentItem(
                            title = item.title.orEmpty(),
                            imageId = item.multimedia?.homepageImage?.backgroundImageId ?: 0,
                            url = item.url.orEmpty(),
                            trackingString = item.tracking?.clickTrackingKey.orEmpty(),
                        ).takeIf { it.isValid }
                    }?.filterNotNull().orEmpty()

                    CategoryCardDataModel(
                        items = items,
                        title = card.header?.title.orEmpty()
                    ).takeIf { it.isValid }
                }
                // The three carousel section types on this line and the next two all use the same
                // factory, which receives the whole card.
                card?.type == ObveZaSectionType.TOP_PICKS_FOR_YOU.value -> ProductCarouselDataModel.fromTarotCard(card)
                card?.type == ObveZaSectionType.SALES_HUB_UNDER_PRICE.value -> ProductCarouselDataModel.fromTarotCard(card)
                card?.type == ObveZaSectionType.SALES_HUB_PERCENTAGE.value -> ProductCarouselDataModel.fromTarotCard(card)
                // Unlike MAJOR_PROMO_EVENTS, this branch reads every item but takes only the first
                // group inside each one. Two items holding three groups each therefore yield at
                // most two groups.
                card?.type == ObveZaSectionType.SALES_HUB_PROMO_EVENTS.value -> {
                    val eventGroups = card.items?.map { eachItem ->
                        val eventName = eachItem.uselessExtraContainer.firstOrNull()
                            ?.let { event ->
                                PromoEventGroup(
                                    eventGroupTitle = event.name.orEmpty(),
                                    events = event.events.mapNotNull { result -> PromoSale.fromEvent(result) }
                                ).takeIf { it.hasEvents }
                            }
                        // This is null when the item has no group or its group has no events.
                        // filterNotNull below removes those entries.
                        eventName
                    }?.filterNotNull().orEmpty()

                    PromoEventDataModel(
                        title = card.header?.title.orEmpty(),
                        eventGroups = eventGroups,
                        swipeTrackingString = card.header?.trackingKey.orEmpty()
                    ).takeIf { it.hasEventGroups }
                }
                // Items that fail isValid are dropped, and the card survives only if hasItems
                // reports at least one remaining item.
                card?.type == ObveZaSectionType.SALES_HUB_MORE_WAYS_TO_SAVE.value -> {
                    val items = card.items?.map { item ->
                        MoreWaysToSaveItemDataModel(
                            title = item.title.orEmpty(),
                            subTitle = item.subtitle.orEmpty(),
                            unifiedIreId = item.multimedia?.homepageImage?.backgroundImageId ?: 0,
                            url = item.url.orEmpty(),
                            clickTracking = item.tracking?.clickTrackingKey.orEmpty()
                        ).takeIf { it.isValid() }
                    }?.filterNotNull().orEmpty()

                    MoreWaysToSaveDataModel(
                        title = card.header?.title.orEmpty(),
                        items = items
                    ).takeIf { it.hasItems() }
                }
                // dealId is taken from the header URL, and the end date is read from the first
                // item's product only. Tracking indexes follow positions in card.items, including
                // items that have no product. Items [product, none, product] therefore produce
                // keys SALES_HUB_FLASH_DEALS_0 and SALES_HUB_FLASH_DEALS_2.
                card?.type == ObveZaSectionType.FLASH_DEALS.value -> {
                    FlashDealDataModel(
                        title = card.header?.title.orEmpty(),
                        dealId = card.header?.url.orEmpty(),
                        endDateString = card.items?.firstOrNull()?.product?.displayInfo?.displayInfoBelviVia?.endDate.orEmpty(),
                        subTitle = card.header?.subtitle.orEmpty(),
                        products = card.items?.mapIndexedNotNull { index, item ->
                            item.product?.let { productResponse ->
                                ProductDataModel.fromProduct(
                                    product = productResponse,
                                    pricingDataModelProvider = pricingDataModelProvider,
                                    trackingKey = "SALES_HUB_FLASH_DEALS_$index"
                                )
                            }
                        } ?: emptyList(),
                        itemIndexTrackingKey = "SALES_HUB_FLASH_DEALS_SWIPE"
                    ).takeIf { it.isValid }
                }
                // This branch has no validity check. Any first item, even one with every field
                // empty, produces a legal text model. A card with no items yields null and is
                // dropped.
                card?.type == ObveZaSectionType.MELTAFEN_LEGAL_BANNER.value -> {
                    card.items?.firstOrNull()?.let { item ->
                        LegalTextDataModel(
                            title = item.title.orEmpty(),
                            body = item.subtitle.orEmpty(),
                            readMoreLabel = item.ctaCopy.orEmpty(),
                            trackingKey = item.tracking?.clickTrackingKey.orEmpty(),
                        )
                    }
                }
                else -> null
            }
        }.orEmpty()
    }
}
