package app.promo.productsection

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.MoreWaysToShopBanner

/**
 * A "more ways to shop" banner or divider of a promotion page: its 1-based place among the events,
 * the page it opens and its image.
 */
class MoreWaysToShopBannerDataModel(banner: MoreWaysToShopBanner) : BaseDataModel() {
    val location: Int = banner.location
    val url: String = banner.customUrl.orEmpty()
    val imageIreId: String = banner.imageResourceId.toString()
}
