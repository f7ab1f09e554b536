package app.homepage.cards

import app.cards.model.RecentlyViewedDataModel
import app.databinding26.base.BaseViewModel
import app.lists.rename.matchFavoriteSku
import app.price.PriceFormatter
import app.price.component.PriceViewFactory
import app.product.match.MatchChecker
import listservice.model.FavoriteSku

open class ProductCarousel(
    dataModel: RecentlyViewedDataModel,
    private val priceFormatter: PriceFormatter,
    interactions: ProductCarouselInteractions,
    private val sfListsServiceUtil: MatchChecker,
    private val pricingViewModelProvider: PriceViewFactory,
    private val itemGenerator: ProductCardSmallFactory,
) : BaseViewModel<RecentlyViewedDataModel>(dataModel), ProductCarouselContract {

    open val interactions: ProductCarouselInteractions = interactions
    /**
     * There is one card per item, in item order. updateFavorites finds each card by its item's
     * index.
     */
    open val productViewModels = dataModel.items.map { itemGenerator.createSmallCard(it, interactions) }

    open val onActionTextClick: () -> Unit = { this.interactions.onActionClick(dataModel.clickTrackingKey, dataModel.url) }

    /**
     * Equality and hash use only the data model, so carousels built from equal data compare equal
     * whatever their collaborators.
     */
    override fun equals(other: Any?): Boolean = other is ProductCarousel && other.dataModel == this.dataModel

    override fun hashCode(): Int = dataModel.hashCode()

    override fun updateFavorites(itemTypeProducts: List<FavoriteSku>) {
        dataModel.items.forEachIndexed { index, product ->
            productViewModels[index].favoritesButtonViewModel?.setFavorited(
                matchFavoriteSku(sfListsServiceUtil, product.sku, itemTypeProducts = itemTypeProducts),
            )
        }
    }

    /**
     * Rebuilt from the items on every read.
     */
    override val productIds: List<String>
        get() = dataModel.items.map { it.sku }
}
