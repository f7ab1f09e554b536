/*
 * Turns a sales hub container of cards and loose items into one flat list of display models for a
 * list screen. toDisplayModels walks the cards in order and maps each card type to no model, one
 * model or several, sending event cards through mapCardEvents. It then appends the output of
 * mapItems, headed by a count model. Banners from trailing banner cards go into the public banners
 * list instead of the returned list. setInteractor must run before any card that takes the
 * interactor is mapped, and isTrailing carries over from one banner card to the next.
 */
package app.obveza

import android.content.res.Resources
import app.databinding26.model.BaseDataModel
import app.commerce.models.ObveZaContainer
import app.price.PriceFormatter
import app.ids.parseToMillis
import d.a.sales.parser.BelviViaProductDataModelParser
import d.a.x.obveza.promo.BannerCard
import d.a.x.obveza.promo.BannerDataModel
import d.a.x.obveza.promo.ObveZaCategoriesDataModel as CardGroupDataModel
import d.a.x.obveza.promo.ObveZaEventDataModel as CategoryItemDataModel
import d.a.x.obveza.promo.EventsCard
import d.a.x.obveza.promo.BelviViaCard
import d.a.x.obveza.promo.ObveZaAliasDataModel
import d.a.x.obveza.promo.ObveZaCategoryDataModel
import d.a.x.obveza.promo.ObveZaMajorPromoDataModel
import d.a.x.obveza.promo.ObveZaMajorPromoWithEventsDataModel
import d.a.x.obveza.promo.ObveZaProductDataModel
import d.a.x.obveza.promo.ObveZaProductsDataModel
import app.ui.model.CountModel
import com.eldaza.models.responses.Event
import com.eldaza.models.responses.graphql.ObveZaCard
import com.eldaza.models.responses.graphql.ObveZaItem

class ObveZaMapper(
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val belviViaProductDataModelParser: BelviViaProductDataModelParser
) {
    /**
     * Holds the trailing flag from the latest banner card that had display info. A banner card
     * with no display info reuses this value, even if it was set during an earlier toDisplayModels
     * call.
     */
    private var isTrailing = false
    /**
     * Only setInteractor assigns this. Mapping a BelviVia promo card, a category card or an events
     * card before that throws UninitializedPropertyAccessException.
     */
    private lateinit var interactor: ObveZaInteractor

    /**
     * Filled with trailing banners and cleared at the start of each toDisplayModels call, so it
     * holds only the latest container's trailing banners.
     */
    val banners = mutableListOf<BannerCard>()
    /**
     * Any banner whose title contains this text is dropped from both trailing and inline output.
     */
    private val openBoxString = "Open Box Deals"

    /**
     * Maps each item by its type into a product, event or banner model and keeps the input order,
     * skipping every other type. When addCount is true, a CountModel with the all-sales string
     * comes first, so two products and one unknown item give three models.
     */
    fun mapItems(items: List<ObveZaItem>, addCount: Boolean): List<BaseDataModel> {
        val list: MutableList<BaseDataModel> = mutableListOf()

        if (addCount) {
            list.add(
                CountModel(
                    resources.getString(R.string.obveza_all_sales)
                )
            )
        }

        for (item in items) {
            when (item.type) {
                ObveZaItem.ObveZaItemType.PRODUCT -> {
                    // Missing sku, name and tracking key become empty strings. A missing lead
                    // image makes the image id the text "null", because toString is called on a
                    // nullable value.
                    list.add(
                        ObveZaProductDataModel(
                            item.sku ?: "",
                            item.name ?: "",
                            item.unitPrice?.customerPrice,
                            item.leadImage?.id.toString(),
                            item.itemTrackingKey ?: ""
                        )
                    )
                }
                ObveZaItem.ObveZaItemType.EVENT -> {
                    // The end date is turned into millis with parseToMillis, and a missing end
                    // date becomes 0L.
                    list.add(
                        CategoryItemDataModel(
                            item.id,
                            item.resolvedImageId.toString(),
                            item.name ?: "",
                            item.url ?: "",
                            item.badgeText ?: "",
                            item.eventType,
                            item.itemTrackingKey ?: "",
                            item.endDate?.let(String::parseToMillis) ?: 0L,
                            item.hideTimer
                        )
                    )
                }
                ObveZaItem.ObveZaItemType.BANNER -> {
                    list.add(BannerDataModel(item))
                }
                else -> {
                    //no-op
                }
            }
        }
        return list
    }

    fun toDisplayModels(obveZa: ObveZaContainer): List<BaseDataModel> {
        val list = mutableListOf<BaseDataModel>()
        banners.clear()
        // Null cards are skipped. Each other card produces null, one model or a list of models,
        // and the results are appended in card order.
        for (card in obveZa.cards.filterNotNull()) {
            val cardModel: Any? = when (card.type) {
                ObveZaCard.ObveZaCardType.SALES_HUB_PROMO_CARD -> {
                    // Only the first product is checked for BelviVia display info, and that check
                    // decides the mapping for every product in the card.
                    val isBelviVia: Boolean =
                        card.products.firstOrNull()?.displayInfo?.displayInfoBelviVia != null
                    if (card.products.isNullOrEmpty()) {
                        null
                    } else if (isBelviVia) {
                        // Each product's tracking key is the card key with the product index
                        // appended, so card key k with three products gives k0, k1 and k2.
                        BelviViaCard(
                            card.products.mapIndexed { index, product ->
                                belviViaProductDataModelParser.parse(
                                    BelviViaProductDataModelParser.Input(
                                        product = product,
                                        trackingKey = "${card.trackingKey}$index"
                                    )
                                )
                            },
                            resources,
                            priceFormatter,
                            interactor,
                            card.title ?: ""
                        )
                    } else {
                        ObveZaProductsDataModel(
                            card.products.mapIndexed { index, product ->
                                ObveZaProductDataModel(
                                    product.sku ?: "",
                                    product.name ?: "",
                                    product.unitPrice?.customerPrice,
                                    product.selectedImageId.toString(),
                                    "${card.trackingKey}$index"
                                )
                            }
                        )
                    }
                }
                ObveZaCard.ObveZaCardType.SALES_HUB_CATEGORY_CARD -> {
                    if (card.categories.isNullOrEmpty()) {
                        null
                    } else {
                        CardGroupDataModel(
                            categories = (card.categories
                                ?: emptyList()).map {
                                // A missing or non-numeric category id becomes 0L, and a missing
                                // image id becomes 0.
                                ObveZaCategoryDataModel(
                                    categoryId = it.categoryId?.toLongOrNull() ?: 0L,
                                    imageId = it.image?.id ?: 0,
                                    name = it.name ?: ""
                                )
                            },
                            interactor = interactor,
                            trackingKey = card.trackingKey ?: "",
                            title = card.title ?: ""
                        )
                    }
                }
                ObveZaCard.ObveZaCardType.SALES_HUB_EVENTS_CARD_OTHER,
                ObveZaCard.ObveZaCardType.SALES_HUB_EVENTS_CARD -> {
                    // Event models go straight into the result, and the branch returns null so
                    // nothing more is added for this card below.
                    list.addAll(mapCardEvents(card))
                    null
                }

                ObveZaCard.ObveZaCardType.SALES_HUB_MAJOR_PROMO_CARD -> {
                    // The first two branches both need no display info plus a majorPromotions
                    // block, and differ only in which header image id is present. Failing those, a
                    // card with events gives a promo-with-events model followed by an alias model.
                    // A card with neither gives nothing.
                    if (card.displayInfo == null && card.majorPromotions != null && card.headerImage?.id != null) {
                        listOf(
                            ObveZaMajorPromoDataModel(card)
                        )
                    } else if (card.headerLargeImage?.id != null && card.displayInfo == null && card.majorPromotions != null) {
                        listOf(
                            ObveZaMajorPromoDataModel(card)
                        )
                    } else if (!card.events.isNullOrEmpty()) {
                        listOf(
                            ObveZaMajorPromoWithEventsDataModel(
                                card,
                                // events are only listed when the card carries display info
                                if (card.displayInfo != null) {
                                    card.events.map { event ->
                                        CategoryItemDataModel(
                                            event,
                                            card.trackingKey ?: ""
                                        )
                                    }
                                } else {
                                    emptyList()
                                }
                            ),
                            ObveZaAliasDataModel(
                                card.majorPromotions?.text,
                                card.trackingKey ?: ""
                            )
                        )
                    } else {
                        null
                    }
                }

                ObveZaCard.ObveZaCardType.SALES_HUB_BANNER_CARD -> {
                    val bannerList = mutableListOf<BannerCard>()
                    // The flag changes only when display info is present, so a banner card without
                    // it follows the previous banner card's setting.
                    card.displayInfo?.let { isTrailing = it.isTrailing }
                    if (isTrailing) {
                        // trailing banners are kept aside and exposed through banners
                        for (banner in card.banners) {
                            // Each BannerCard gets the last index of the card's full banner list,
                            // counted before open-box banners are removed. With four banners and
                            // one removed, the value 3 is still passed.
                            if (!banner.title.contains(openBoxString)) {
                                banners.add(
                                    BannerCard(
                                        banner,
                                        resources,
                                        card.banners.size - 1
                                    )
                                )
                            }
                        }
                    } else {
                        for (banner in card.banners) {
                            if (!banner.title.contains(openBoxString)) {
                                bannerList.add(
                                    BannerCard(
                                        banner,
                                        resources,
                                        card.banners.size - 1
                                    )
                                )
                            }
                        }
                    }
                    // For trailing cards this list is empty, so nothing from the card reaches the
                    // returned list.
                    bannerList // this will be saved in the cardModel
                }
                else -> {
                    null
                }
            }
            // A list result is spread into the output and a single model is added as one item. The
            // cast assumes every list element is a BaseDataModel, and results of any other type
            // are ignored.
            if (cardModel != null) {
                @Suppress("UNCHECKED_CAST")
                when (cardModel) {
                    is List<*> -> list.addAll(cardModel as List<BaseDataModel>)
                    is BaseDataModel -> list.add(cardModel)
                }
            }
        }
        // Loose items come after all cards, behind the all-sales count header. No header is added
        // when there are no items.
        val items = obveZa.items.filterNotNull()
        if (items.isNotEmpty()) {
            list.addAll(mapItems(items, true))
        }
        return list
    }

    /**
     * Returns an empty list when the card has no events. Otherwise it returns one EventsCard
     * holding every event, with a CountModel of the card title in front when there are exactly
     * three events. That gives two models for three events and one model for two or four.
     */
    fun mapCardEvents(card: ObveZaCard): List<BaseDataModel> {
        val list = mutableListOf<BaseDataModel>()
        if (!card.events.isNullOrEmpty()) {

            if (card.events!!.size == 3) {
                // exactly three events get the card title as a header
                list.add(CountModel(card.title))
            }

            list.add(
                EventsCard(
                    card.events?.map { event: Event ->
                        CategoryItemDataModel(
                            event,
                            card.trackingKey ?: ""
                        )
                    } ?: emptyList(),
                    interactor,
                    resources,
                    card.title ?: ""
                )
            )
        }
        return list
    }

    /**
     * The interactor set here is shared by every card model built afterwards, and it is replaced
     * if this is called again.
     */
    fun setInteractor(interactor: ObveZaInteractor) {
        this.interactor = interactor
    }
}
