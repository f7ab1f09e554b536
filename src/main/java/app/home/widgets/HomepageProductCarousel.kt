package app.home.widgets

import android.content.Context
import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import app.deals.model.DealProductsModel
import app.deals.model.TarotItemInfo
import app.homepage.cards.OnHeartClickConfig as HeartClickConfig
import app.homepage3.ProductCardBuilder
import app.info.listeners.ProductCarouselItem.ProductCarouselInteractions
import app.price.PriceFormatter
import com.eldaza.component.common.productcard.small.ProductCardSmallComponent
import com.facebook.drawee.view.SimpleDraweeView

/**
 * A homepage product carousel: title and subtitle from the section's display settings, a header
 * click to the section's link, and one small product card per product.
 */
open class HomepageProductCarousel(
    val productCarouselDataModel: DealProductsModel,
    private val priceFormatter: PriceFormatter,
    resources: Resources,
    open val interactions: HomepageCarouselInteractions
) : BaseViewModel<DealProductsModel>(productCarouselDataModel) {

    interface HomepageCarouselInteractions {
        fun onProductClick(clickLocation: String, deepLink: String)
        fun bindProductImage(model: TarotItemInfo<*>, imageView: SimpleDraweeView)
        fun onHeartClick(trackingParams: HeartClickConfig)
    }

    /**
     * The cards last built by buildProductViewModels, in the order of the products.
     */
    var productViewModels = listOf<ProductCardSmallComponent.ProductCardSmallViewModel>()
        private set

    open val carouselTitle: String
        get() = productCarouselDataModel.displayModel.title

    open val carouselSubtitle: String?
        get() = productCarouselDataModel.displayModel.subTitle

    /**
     * The carousel's header click goes to onProductClick with the section's click location and link.
     */
    open fun createClickAction(): () -> Unit = {
        interactions.onProductClick(
            productCarouselDataModel.displayModel.clickLocation, productCarouselDataModel.displayModel.linkUrl
        )
    }

    open fun getPriceFormatter(): PriceFormatter = priceFormatter

    /**
     * Rebuilds the cards from the current products and keeps them in productViewModels. A card's
     * image and heart clicks reach this carousel's interactions.
     */
    open fun buildProductViewModels(context: Context?): List<ProductCardSmallComponent.ProductCardSmallViewModel> {
        val cardInteractions = object : ProductCarouselInteractions {
            override fun onItemAction(itemId: String, actionKey: String) = interactions.onProductClick(itemId, actionKey)
            override fun onImageBound(item: TarotItemInfo<*>, image: SimpleDraweeView) = interactions.bindProductImage(item, image)
            override fun onNavigate(config: HeartClickConfig) = interactions.onHeartClick(config)
        }
        val builder = ProductCardBuilder(getPriceFormatter())
        productViewModels = productCarouselDataModel.homepageProducts.map {
            builder.buildProductCard(it, context, cardInteractions)
        }
        return productViewModels
    }
}
