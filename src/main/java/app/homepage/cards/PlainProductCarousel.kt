package app.homepage.cards

import app.cards.model.RecommendedForYouDataModel
import app.databinding26.base.BaseViewModel
import app.lists.rename.matchFavoriteSku
import app.price.PriceFormatter
import app.price.component.PriceViewFactory
import app.product.match.MatchChecker
import listservice.model.FavoriteSku

open class PlainProductCarousel(
    dataModel: RecommendedForYouDataModel,
    private val priceFormatter: PriceFormatter,
    interactions: ProductCarouselInteractions,
    private val sfListsServiceUtil: MatchChecker,
    private val pricingViewModelProvider: PriceViewFactory,
    private val itemGenerator: ProductCardSmallFactory,
) : BaseViewModel<RecommendedForYouDataModel>(dataModel), ProductCarouselContract {
    open val interactions: ProductCarouselInteractions = interactions
    open val onActionTextClick: () -> Unit = { this.interactions.onActionClick(dataModel.clickTrackingKey, dataModel.url) }
    /**
     * Cards get the constructor's interactions, not the overridable property, so overriding
     * interactions changes only onActionTextClick.
     */
    open val productViewModels = dataModel.items.map { itemGenerator.createSmallCard(it, interactions) }

    override fun equals(other: Any?): Boolean = other is PlainProductCarousel && other.dataModel == dataModel

    override fun hashCode(): Int = dataModel.hashCode()

    /**
     * Recomputed on each read, in item order.
     */
    override val productIds: List<String>
        get() = dataModel.items.map { it.sku }

    /**
     * Sets each card's favourite state from its item's SKU. Cards without a favourites button are
     * left unchanged.
     */
    override fun updateFavorites(itemTypeProducts: List<FavoriteSku>) {
        dataModel.items.forEachIndexed { index, product ->
            productViewModels[index].favoritesButtonViewModel?.setFavorited(
                matchFavoriteSku(sfListsServiceUtil, product.sku, itemTypeProducts = itemTypeProducts),
            )
        }
    }
}
