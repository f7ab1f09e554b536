/*
 * Turns a homepage products model into a carousel of small product cards, each with an image, a
 * formatted price, an add-to-cart button and review stars. buildProductViewModels does the mapping
 * and keeps the result in productViewModels. Product taps, image loads and carousel taps reach the
 * host through ProductCarouselInteractions.
 */
package app.home.widgets

import android.content.res.Resources
import app.home.R
import app.deals.model.HomepageProductsModel
import app.price.PriceFormatter
import app.databinding26.base.BaseViewModel
import app.productcard.small.ProductCardSmallFactory
import app.deals.model.TarotItemInfo
import app.ui.reviewstars.ReviewStarsFactory
import app.design.token.BorderRadius
import app.design.token.TextColor
import app.ui.image.ImageComponentFactory as ImageFactory
import d.a.r.s2.cards.ProductDetails
import com.facebook.drawee.view.SimpleDraweeView
import com.eldaza.component.common.productcard.small.ProductCardSmallComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.image.ImageComponent

open class HomepageProductCarouselModel(
    open val homepageProductCarouselDataModel: HomepageProductsModel,
    private val priceFormatter: PriceFormatter,
    private val resources: Resources,
    open val interactions: ProductCarouselInteractions
) : BaseViewModel<HomepageProductsModel>(homepageProductCarouselDataModel) {

    open val carouselTitle: String
        get() = homepageProductCarouselDataModel.displayModel.title

    open val carouselSubtitle: String
        get() = homepageProductCarouselDataModel.displayModel.subTitle

    interface ProductCarouselInteractions {
        fun onProductImageLoaded(item: TarotItemInfo<*>, image: SimpleDraweeView)
        fun onProductActionClick(product: ProductDetails)
        fun onCarouselClick(subtitle: String, deeplink: String)
    }

    /**
     * Stays empty until buildProductViewModels runs, and every call replaces it with a newly built
     * list.
     */
    var productViewModels = listOf<ProductCardSmallComponent.ProductCardSmallViewModel>()

    open fun buildProductViewModels(): List<ProductCardSmallComponent.ProductCardSmallViewModel> {
        // The output keeps the order of homepageProducts with one card per product, and an empty
        // product list gives an empty list. The price passes hideListPrice as false, so a product
        // with no sale price gets buildPriceWithOptionalSymbol. Each card's load listener looks up
        // the view tagged ImageComponent.TAG inside the loaded card and hands it to
        // onProductImageLoaded along with its product.
        productViewModels = homepageProductCarouselDataModel.homepageProducts.map { product ->
            ProductCardSmallFactory.createWithButton(
                imageViewModel = ImageFactory.createImage().apply {
                    imageIreId = product.selectedImageId
                },
                priceViewModel = JalreMexMapper.formatPriceRange(
                    listPrice = product.listPrice,
                    primeMemberSalePrice = product.salePrice,
                    hideListPrice = false,
                    priceFormatter = priceFormatter
                ),
                buttonViewModel = ButtonComponent.ButtonViewModel.NavigationPrimaryButtonViewModel().apply {
                    setText(resources.getString(R.string.tarot_domain_add_to_cart))
                    setButtonClickListener {
                        // The action fires only when the product has a non-null dataModel holding
                        // a non-null product; otherwise the tap does nothing.
                        product.dataModel?.product?.apply {
                            interactions.onProductActionClick(this)
                        }
                    }
                },
                reviewStarsViewModel = ReviewStarsFactory.createSmallStars().apply {
                    setStepSize(2)
                    setReviewRating(product.rating)
                    reviewCount = product.ireId.toString()
                },
                isLoadedListener = { view -> interactions.onProductImageLoaded(product, view.findViewWithTag(ImageComponent.TAG)) }
            ).apply {
                // These styling values are applied to each card after the factory has built it.
                commonAttrs.cornerRadius = BorderRadius.MediumBorderRadius
                commonAttrs.backgroundColor = TextColor.SurfaceColor
            }
        }
        // Returns the same list that was just stored in productViewModels.
        return productViewModels
    }

    companion object {
        /**
         * Compared against Double.toString length in JalreMexMapper. For example, 1000.0
         * ("1000.0") reaches 6, while 999.99 does not.
         */
        const val MAX_PRICE_LENGTH = 6
    }
}
