/*
 * Maps the products of a ProductCarousel data model to small product-card view models and wraps
 * them in a carousel brick with a header and a see-all action. buildCarousel creates one card per
 * product, each with an image, a price, a favorites button and review stars. Every user
 * interaction is routed to the SimilarSalesInteractions instance passed in. The class keeps no
 * callback state of its own, so each build uses whatever interactions the caller supplies.
 */
package app.sales.related

import android.content.res.Resources
import app.brick.carousel.CarouselBrickModel
import app.cart.model.ProductCarousel
import app.databinding26.base.BaseViewModel
import app.productcard.small.ProductCardSmallFactory
import app.ui.image.ImageComponentFactory
import app.price.range.PriceComponentFactory
import app.ui.reviewstars.ReviewStarsFactory
import app.design.token.TextColor.SurfaceColor
import app.price.PriceFormatter
import com.eldaza.jossandmain.R
import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent
import com.eldaza.component.common.productcard.small.ProductCardSmallComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView

/**
 * Builds the "similar to this sale" product carousel from a [ProductCarousel].
 */
class SimilarSalesCarousel(
    dataModel: ProductCarousel,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter
) : BaseViewModel<ProductCarousel>(dataModel) {

    /**
     * Callbacks for the carousel's products and its "see all" footer.
     */
    interface SimilarSalesInteractions {
        fun onProductClicked(productId: String)

        fun onSeeAllClicked(carousel: ProductCarousel, title: String, sectionTitle: String)

        /**
         * Receives the card's drawee view, found by the image component tag inside the bound
         * product view, together with the product's sku, or an empty string when it has none.
         */
        fun onProductImageBound(productId: String, image: WFSimpleDraweeView)
    }

    /**
     * Builds a [CarouselBrickModel] of small product cards from this [ProductCarousel].
     *
     * @param interactions Callbacks for product and "see all" interactions.
     */
    fun buildCarousel(interactions: SimilarSalesInteractions): CarouselBrickModel<ProductCardSmallComponent.ProductCardSmallViewModel> {
        // Builds one small card per item, in the data model's order; an empty item list gives a
        // carousel with no cards.
        val smallViewModels = dataModel.items.map { product ->
            ProductCardSmallFactory.createMinimal(
                onImageBound = { productView ->
                    interactions.onProductImageBound(
                        product.sku ?: "",
                        productView.findViewWithTag<WFSimpleDraweeView>(ImageComponent.TAG)
                    )
                },
                imageViewModel = ImageComponentFactory.createImage().apply {
                    imageIreId = product.imageId ?: ""
                },
                priceViewModel = run {
                    // Retail equal to or below the sale price falls to the simple price. For
                    // example, sale 20 with retail 20 shows only 20, while retail 35 adds 35 as a
                    // second text.
                    val salePrice = product.salePrice
                    val retailPrice = product.retailPrice
                    // A higher retail price is shown next to the sale price
                    if (retailPrice > salePrice) {
                        PriceComponentFactory.buildPriceFromTexts(
                            priceFormatter.formatPriceDisplay(salePrice),
                            priceFormatter.formatPriceDisplay(retailPrice),
                            priceFormatter.currencyLabel
                        )
                    } else {
                        PriceComponentFactory.buildSimplePrice(
                            priceFormatter.formatPriceDisplay(salePrice),
                            priceFormatter.currencyLabel
                        )
                    }
                },
                favoritesButtonViewModel = FavoritesButtonComponent.FavoritesButtonViewModel().apply {
                    onFavorite = {
                        interactions.onProductClicked(product.sku)
                    }
                    onUnfavorite = {
                        interactions.onProductClicked(product.sku)
                    }
                    backgroundTint = SurfaceColor
                },
                reviewStarsViewModel = ReviewStarsFactory.createSmallDarkStars().apply {
                    // The rating is passed through unchanged, while the review count is converted
                    // to a string for display.
                    setReviewRating(product.reviewRating)
                    reviewCount = product.reviewCount.toString()
                }

            )
        }

        // The header uses the same string resource as the similar-products carousels built in
        // SaleItemsBuilder.
        val title = resources.getString(R.string.sales_similar_to_this_sale)
        val footer = resources.getString(R.string.domain_see_all_plan_lane)
        // The see-all callback receives the whole data model and the model's own title, which can
        // differ from the header text read from resources above.
        val seeAllAction = {
            interactions.onSeeAllClicked(
                dataModel,
                dataModel.title,
                ""
            )
        }

        // The header, action text and action callback are built once per call and shared by the
        // whole carousel, not set per card.
        return CarouselBrickModel(
            componentViewModels = smallViewModels,
            headerText = title,
            actionText = footer,
            onActionClick = seeAllAction
        )
    }
}
