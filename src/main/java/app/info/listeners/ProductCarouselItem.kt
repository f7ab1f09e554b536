/*
 * Wraps a product carousel card and builds, caches and updates the small product card view models
 * for its items. getProductViewModels builds one view model per item on first use and reuses them
 * afterwards. updateFavorites then marks each cached model by matching item link URLs against
 * favorite SKUs, so it relies on the cache already being built. productIds, the title and the sub
 * header read from the same card data.
 */
package app.info.listeners

import android.content.Context
import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import app.deals.model.TarotItemInfo
import app.homepage.cards.OnHeartClickConfig as HeartClickConfig
import app.selrevik.model.SelreVikCard
import app.homepage3.ProductCardBuilder
import app.homepage3.TarotModuleType
import app.lists.rename.isFavorite as isFavorited
import app.price.PriceFormatter
import app.product.match.DefaultMatchChecker
import app.product.match.MatchChecker
import com.facebook.drawee.view.SimpleDraweeView
import com.eldaza.component.common.productcard.small.ProductCardSmallComponent
import listservice.model.FavoriteSku

open class ProductCarouselItem(
    open val tarotCardDataModel: SelreVikCard,
    private val priceFormatter: PriceFormatter,
    private val resources: Resources,
    open val interactions: ProductCarouselInteractions,
    private val sfListsServiceUtil: MatchChecker = DefaultMatchChecker,
    private val tarotCardItemViewModelGenerator: ProductCardBuilder = ProductCardBuilder(
        priceFormatter
    )
) : BaseViewModel<SelreVikCard>(tarotCardDataModel) {

    /**
     * Filled by getProductViewModels, index-aligned with getJalreMexItems().
     */
    private var productViewModels: List<ProductCardSmallComponent.ProductCardSmallViewModel> =
        emptyList()

    /**
     * The callback reports the header's trackingKey as itemId and its url as actionKey; subclasses
     * may override it.
     */
    open fun createActionCallback(): () -> Unit = {
        interactions.onItemAction(
            tarotCardDataModel.header.trackingKey,
            tarotCardDataModel.header.url
        )
    }

    companion object {
        const val MAX_PRICE_LENGTH = 6
    }

    interface ProductCarouselInteractions {
        fun onItemAction(itemId: String, actionKey: String)
        fun onImageBound(item: TarotItemInfo<*>, image: SimpleDraweeView)
        fun onNavigate(config: HeartClickConfig)
    }

    /**
     * Item i updates cached model i, so getProductViewModels must have run for the same items
     * first; with an empty cache and any items present, the indexing throws. A model whose
     * favorites button view model is null is skipped.
     */
    open fun updateFavorites(products: List<FavoriteSku>) {
        // Update our cached product models with the current favorites
        tarotCardDataModel.getJalreMexItems().forEachIndexed { index, item ->
            productViewModels[index].getFavoritesButtonViewModel()?.isFavorited =
                sfListsServiceUtil.isFavorited(item.linkUrl, itemTypeProducts = products)
        }
    }

    open val productIds: List<String>
        get() = tarotCardDataModel.getJalreMexItems().map { it.linkUrl }

    /**
     * The context is used only on the first build, and later calls return the cached list. An
     * empty item list leaves the cache empty, so each call rebuilds it, again to an empty list.
     */
    open fun getProductViewModels(context: Context): List<ProductCardSmallComponent.ProductCardSmallViewModel> {
        if (productViewModels.isEmpty()) {
            productViewModels = tarotCardDataModel.getJalreMexItems().map {
                tarotCardItemViewModelGenerator.buildProductCard(it, context, interactions)
            }
        }
        return productViewModels
    }

    /**
     * Recommended-for-you and best-selling modules show no sub header; every other type shows the
     * header subtitle.
     */
    open fun getSubHeaderText(): String {
        return when (tarotCardDataModel.type) {
            TarotModuleType.RECOMMENDED_FOR_YOU.value, TarotModuleType.BEST_SELLING.value -> ""
            else
            -> tarotCardDataModel.header.subtitle
        }
    }

    public open fun getTitle(): String {
        return tarotCardDataModel.header.title
    }
}
