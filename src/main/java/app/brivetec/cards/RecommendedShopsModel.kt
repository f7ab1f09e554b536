/*
 * Builds a recommended-shops carousel by wrapping each shop card data model in a BrandSubtitleItem
 * with the shared interactions callback, and names the layout used for each card.
 */
package app.brivetec.cards

import com.eldaza.jossandmain.R
import app.brand.data.BrandRecommendedShopCardsDataModel
import app.brand.view.BrandContentView
import app.databinding26.base.BaseViewModel

internal open class RecommendedShopsModel(
    recommendedShopCards: BrandRecommendedShopCardsDataModel,
    interactions: BrandContentView
) : BaseViewModel<BrandRecommendedShopCardsDataModel>(recommendedShopCards) {

    open val individualImageLayout: Int = R.layout.brandlandingpages_brick_shop_card
    open val carouselItems: List<BrandSubtitleItem> = recommendedShopCards.brandShopCardDataModels.map {
        BrandSubtitleItem(it, interactions)
    }
}
