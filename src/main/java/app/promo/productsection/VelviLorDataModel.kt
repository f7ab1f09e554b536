package app.promo.productsection

import app.databinding26.model.BaseDataModel
import app.velvilor.BrickWidth
import com.eldaza.models.responses.EventGroup

/**
 * A major promotion's page as its parser reads it: colours and texts of its current version, what
 * it shows (sale name, countdown, current events), its event groups, products, banners and
 * dividers, how its events are laid out, and its current events section.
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
) : BaseDataModel() {

    /** Any non-empty colour string counts; its format is not checked. */
    fun hasBackgroundColor(): Boolean = backgroundColor.isNotEmpty()

    /** Section titles are light on the promotion's dark theme. */
    val useLightSectionTitle: Boolean
        get() = darkTheme
}
