package app.homepage.cards

import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import app.cards.model.BestSellingDataModel
import app.lists.rename.isFavorite
import app.product.match.MatchChecker
import listservice.model.FavoriteSku
import app.price.PriceFormatter
import app.price.component.PriceViewFactory
import com.eldaza.component.common.productcard.small.ProductCardSmallComponent

/**
 * A view model to list items in a horizontal list.
 */
open class ProductCarouselViewModel(
    dataModel: BestSellingDataModel,
    private val priceFormatter: PriceFormatter,
    private val resources: Resources,
    open val interactions: ProductCarouselContract.ProductCarouselInteractions,
    private val sfListsServiceUtil: MatchChecker,
    private val pricingViewModelProvider: PriceViewFactory,
    private val itemGenerator: ProductCardSmallFactory
) : BaseViewModel<BestSellingDataModel>(dataModel),
    ProductCarouselContract {

    /**
     * One small card per item, in the same order as dataModel.items. updateFavorites pairs the two
     * lists by index.
     */
    open val productViewModels: List<ProductCardSmallComponent.ProductCardSmallViewModel> = dataModel
        .items
        .map { productDataModel -> itemGenerator.createSmallCard(productDataModel, interactions) }

    /**
     * The tracking key goes first as the click location, then the URL.
     */
    open val onActionTextClick: () -> Unit = { interactions.onActionClick(dataModel.clickTrackingKey, dataModel.url) }

    /**
     * Equality and hash depend on dataModel alone.
     */
    override fun equals(other: Any?): Boolean {
        return (other is ProductCarouselViewModel &&
            other.dataModel == dataModel)
    }

    override fun hashCode(): Int {
        return dataModel.hashCode()
    }

    /**
     * SKUs are returned in item order.
     */
    override fun getProductIds(): List<String> {
        return dataModel.items.map { it.sku }
    }

    override fun updateFavorites(itemTypeProducts: List<FavoriteSku>) {
        // Here the lambda's dataModel is the single item, which shadows the property. Cards
        // without a favorites button are left unchanged.
        dataModel.items.forEachIndexed { index, dataModel ->
            productViewModels[index].favoritesButton?.apply {
                isFavorite = sfListsServiceUtil.isFavorite(
                    productId = dataModel.sku,
                    productList = itemTypeProducts
                )
            }
        }
    }
}
