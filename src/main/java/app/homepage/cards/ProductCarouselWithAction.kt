package app.homepage.cards

import app.cards.model.RecentlySavedDataModel
import app.databinding26.base.BaseViewModel
import app.lists.rename.matchFavoriteSku
import app.price.PriceFormatter
import app.price.component.PriceViewFactory
import app.product.match.MatchChecker
import com.eldaza.component.common.productcard.small.ProductCardSmallComponent.ProductCardSmallViewModel
import listservice.model.FavoriteSku

open class ProductCarouselWithAction(
    dataModel: RecentlySavedDataModel,
    private val priceFormatter: PriceFormatter,
    interactions: ProductCarouselInteractions,
    private val sfListsServiceUtil: MatchChecker,
    private val pricingViewModelProvider: PriceViewFactory,
    private val itemGenerator: ProductCardSmallFactory,
) : BaseViewModel<RecentlySavedDataModel>(dataModel), ProductCarouselContract {

    open val interactions: ProductCarouselInteractions = interactions
    /**
     * Reads the interactions property at click time, so a subclass override of it applies here.
     * The product cards below get the constructor argument instead.
     */
    open val onActionTextClick: () -> Unit = { this.interactions.onActionClick(dataModel.clickTrackingKey, dataModel.url) }
    open val productViewModels: List<ProductCardSmallViewModel> =
        dataModel.items.map { itemGenerator.createSmallCard(it, interactions) }

    override fun equals(other: Any?): Boolean = other is ProductCarouselWithAction && other.dataModel == dataModel

    override fun hashCode(): Int = dataModel.hashCode()

    /**
     * Pairs each item with the card built from it at the same index. An item whose card has no
     * favourites button is skipped.
     */
    override fun updateFavorites(itemTypeProducts: List<FavoriteSku>) {
        dataModel.items.forEachIndexed { index, product ->
            productViewModels[index].favoritesButtonViewModel?.setFavorited(
                matchFavoriteSku(sfListsServiceUtil, product.sku, itemTypeProducts = itemTypeProducts),
            )
        }
    }

    override val productIds: List<String>
        get() = dataModel.items.map { it.sku }
}
