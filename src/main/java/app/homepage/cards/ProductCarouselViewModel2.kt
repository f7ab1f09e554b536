package app.homepage.cards

import android.content.res.Resources
import app.cards.model.BuyItAgainDataModel
import app.databinding26.base.BaseViewModel
import app.design.token.BorderRadius
import app.design.token.TextColor.SurfaceColor
import app.homepage.R
import app.price.PriceFormatter
import app.price.component.PriceViewFactory
import app.ui.image.ImageComponentFactory
import app.ui.productcard.ProductCardSmallComponentFactory
import app.ui.reviewstars.ReviewStarsFactory
import com.eldaza.component.foundational.button.ButtonComponent
import listservice.model.FavoriteSku

class ProductCarouselViewModel2 @JvmOverloads internal constructor(
        dataModel: BuyItAgainDataModel,
        priceFormatter: PriceFormatter,
        private val resources: Resources,
        internal val interactions: ProductCarouselContract.ProductCarouselInteractions,
        private val addToCartInteractions: AddToCartInteractions,
        private val pricingViewModelProvider: PriceViewFactory,
        private val itemGenerator: ProductCardSmallFactory
) : BaseViewModel<BuyItAgainDataModel>(dataModel), ProductCarouselContract {

    /**
     * One small product card per item, built once when this view model is created and kept in the
     * order of dataModel.items.
     */
    val productViewModels = dataModel.items.map { productDataModel ->
        val imageViewModel = ImageComponentFactory.createImageComponent().apply {
            imageIreId = productDataModel.ireId.toString()
        }
        val priceViewModel = itemGenerator.createPriceViewModel(productDataModel)
        val buttonViewModel = ButtonComponent.ViewModel.Primary().apply {
            text = resources.getString(R.string.tarot_domain_add_to_cart)
            // Each handler captures its own item, so add-to-cart reports the product on the tapped
            // card.
            onClick = { addToCartInteractions.onAddToCartClick(productDataModel) }
        }
        val reviewStarsViewModel = ReviewStarsFactory.createReviewStars().apply {
            size = 2
            rating = productDataModel.reviews.rating
            // The count is shown as text; for example, 12 reviews becomes "12".
            reviewCount = productDataModel.reviews.count.toString()
        }
        ProductCardSmallComponentFactory.create(
            onClick = { interactions.onProductClick(productDataModel) },
            imageViewModel = imageViewModel,
            priceViewModel = priceViewModel,
            nameViewModel = null,
            badgeViewModel = null,
            shippingViewModel = null,
            reviewStarsViewModel = reviewStarsViewModel,
            buttonViewModel = buttonViewModel
        ).apply {
            commonAttrs.cornerRadius = BorderRadius.MediumBorderRadius
            commonAttrs.backgroundColor = SurfaceColor
        }
    }

    override fun getProductIds(): List<String> {
        // One SKU per item in the same order, with duplicates kept.
        return dataModel.items.map { product ->
            product.sku
        }
    }
    override fun updateFavorites(itemTypeProducts: List<FavoriteSku>) {
    }

    /**
     * Sends the carousel's own tracking key and URL to the header action.
     */
    val onActionTextClick: () -> Unit = fun () = interactions.onActionClick(dataModel.clickTrackingKey, dataModel.url)

    /**
     * Equality and hash depend only on the data model, so two instances built from equal data are
     * equal whatever their interactions or factories.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ProductCarouselViewModel2) {
            other.dataModel == dataModel
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return dataModel.hashCode()
    }
}
