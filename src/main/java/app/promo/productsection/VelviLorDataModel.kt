package app.promo.productsection

import app.databinding26.model.BaseDataModel
import app.velvilor.BrickWidth
import com.eldaza.models.responses.EventGroup

/**
 * A major promotion's page as its parser reads it: colours and texts of its current version, what
 * it shows (sale name, countdown, current events), its event groups, products, banners and
 * dividers, how its events are laid out, its current events section, its footer image and its countdown (its
 * title, when it ends, its colours).
 */
class VelviLorDataModel(
    val backgroundColor: String,
    val headerImageIreId: String,
    val description: String,
    val saleName: String,
    val darkTheme: Boolean,
    val showSaleName: Boolean,
    val showCountdownTimer: Boolean,
    val titleTextColor: String,
    val subtitleTextColor: String,
    val bannerTextColor: String,
    val bannerBackgroundColor: String,
    val showCurrentEvents: Boolean,
    val eventGroups: List<EventGroup>?,
    val products: MutableList<ProductSectionItemDataModel>,
    val moreWaysToShopBanners: List<MoreWaysToShopBannerDataModel>,
    val dividers: List<MoreWaysToShopBannerDataModel>,
    val layoutType: BrickWidth,
    val eventSectionModel: EventSectionDataModel,
    val footerImageUrl: String,
    val countdownText: String,
    val countdownEndInMillis: Long,
    val countdownBackgroundColor: String,
    val countdownTimerColor: String,
) : BaseDataModel() {

    /** Each event group as a carousel of its events, in order. */
    val carousels: List<CarouselDataModel> = eventGroups.orEmpty().map { group ->
        CarouselDataModel(group.name.orEmpty(), group.events.orEmpty().map { PromotionEventDataModel.of(it) })
    }

    /** The events of all event groups, in order, as the full- and half-width layouts show them. */
    val events: List<PromotionEventDataModel>
        get() = carousels.flatMap { it.items }

    /** A promotion with no events, no products and no current events section has ended. */
    fun hasNoContent(): Boolean = events.isEmpty() && products.isEmpty() && !showCurrentEvents

    fun hasHeaderImageIreId(): Boolean = headerImageIreId.isNotEmpty()

    fun hasProducts(): Boolean = products.isNotEmpty()

    fun hasMoreWaysToShopBanners(): Boolean = moreWaysToShopBanners.isNotEmpty()

    fun hasFooterImageUrl(): Boolean = footerImageUrl.isNotEmpty()

    /** Any non-empty colour string counts; its format is not checked. */
    fun hasBackgroundColor(): Boolean = backgroundColor.isNotEmpty()

    /** Section titles are light on the promotion's dark theme. */
    val useLightSectionTitle: Boolean
        get() = darkTheme
}
