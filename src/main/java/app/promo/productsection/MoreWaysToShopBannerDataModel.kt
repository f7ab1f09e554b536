package app.promo.productsection

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.MoreWaysToShopBanner

/**
 * A "more ways to shop" banner or divider of a promotion page: its 1-based place among the events
 * and the page it opens.
 */
class MoreWaysToShopBannerDataModel(banner: MoreWaysToShopBanner) : BaseDataModel() {
    val location: Int = banner.location
    val url: String = banner.customUrl.orEmpty()
}
