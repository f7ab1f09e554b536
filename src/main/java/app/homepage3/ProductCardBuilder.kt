/*
 * Builds the small product card view model for one homepage product. From the item's data model it
 * derives an image, a price view model, an optional promo label, an optional favorites button and
 * optional review stars. It assembles these through ProductCardSmallFactory.createMinimal and then
 * sets a medium corner radius. Image binding and favorite taps are routed back through the
 * supplied carousel interactions, so the caller handles what follows. The price formatter given at
 * construction is the only state held.
 */
package app.homepage3

import android.content.Context
import android.view.View
import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent.FavoritesButtonViewModel
import com.eldaza.component.common.productcard.small.ProductCardSmallComponent.ProductCardSmallViewModel
import com.eldaza.component.foundational.image.ImageComponent
import app.productcard.small.ProductCardSmallFactory
import app.ui.image.ImageComponentFactory
import app.ui.reviewstars.ReviewStarsFactory.createSmallDarkStars
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.Spacing
import app.design.token.TextColor.FontColor
import app.design.token.TextColor.SurfaceColor
import app.design.token.BorderRadius
import app.design.resources.R
import app.homepage.cards.OnHeartClickConfig as HeartClickConfig
import app.homepage3.carousel.PriceViewModelMapper
import app.info.listeners.ProductCarouselItem.ProductCarouselInteractions
import app.selrevik.model.HomepageProductItem
import app.price.PriceFormatter

class ProductCardBuilder(private val priceFormatter: PriceFormatter) {

    fun buildProductCard(productDataModel: HomepageProductItem, context: Context?,
                         interactions: ProductCarouselInteractions): ProductCardSmallViewModel {
        val factory = ProductCardSmallFactory
        // Runs when the card view is bound, passing the child tagged ImageComponent.TAG to
        // onImageBound; findViewWithTag yields null if no child carries that tag.
        val bindImage: (View) -> Unit = { view ->
            interactions.onImageBound(productDataModel, view.findViewWithTag(ImageComponent.TAG))
        }
        // Favoriting and unfavoriting share this action: both navigate with the same
        // HeartClickConfig, so the card does not branch on state here. A missing sku or tracking
        // key becomes an empty string.
        val favoriteAction: () -> Unit = {
            val dataModel = productDataModel.dataModel
            val sku = dataModel?.sku ?: ""
            val trackingContext = productDataModel.trackingKey ?: ""
            val ireId = dataModel?.selectedImageId.toString()
            interactions.onNavigate(HeartClickConfig(sku, trackingContext, ireId))

        }

        val dataModel = productDataModel.dataModel
        val fluidImage = ImageComponentFactory.createImage()
        fluidImage.imageIreId = dataModel?.selectedImageId.toString()
        // A non-empty promo text switches the price mapper to promo mode and adds the sale label
        // below.
        val hasPromo = !dataModel?.promoText.isNullOrEmpty()
        // Missing prices default to 0.0; for example, customer price 19.99 with no list price
        // passes 19.99 and 0.0 to the mapper.
        val finalPrice = dataModel?.unitPrice?.customerPrice?.toDouble() ?: 0.0
        val listPrice = dataModel?.unitPrice?.listPrice?.toDouble() ?: 0.0
        val priceViewModel = PriceViewModelMapper.mapToPriceViewModel(hasPromo, finalPrice, listPrice, priceFormatter)
        val titleString = if (!dataModel?.promoText.isNullOrEmpty()) {
            TextComponentFactory.prepare()
            // Styles the promo label as white text on the sale label background, with spacing
            // tokens for left and top padding and a dimension resource for bottom padding.
            val viewModel = TextComponentFactory.createTextComponent(
                    SpacedTextStyle(FontAttributes(FontColor.WhiteLabelFontColor, FontSize.Size1000,
                            FontStyle.Regular), 0, 0, R.drawable.components_foundational_sale_label_background,
                            paddingLeft = Spacing.Spacing1500.value,
                            paddingTop = Spacing.Spacing1500.value,
                            cornerRadius = BorderRadius.MediumBorderRadius.value,
                            paddingBottom = R.dimen.components_foundational_margin_2))
            viewModel.setText3(dataModel?.promoText.toString())
            viewModel
        } else {
            null
        }

        // Without a context the card gets no favorites button at all.
        val favoritesButton = if (context == null) {
            null
        } else {
            FavoritesButtonViewModel().apply {
                onFavorite = favoriteAction
                onUnfavorite = favoriteAction
                backgroundTint = SurfaceColor
            }
        }
        // Review stars need the data model; without it the card shows none.
        val reviewStarsViewModel = if (dataModel == null) {
            null
        } else {
            createSmallDarkStars().apply {
                setStepSize(2)
                // Missing reviews give a 0 rating, and a missing review block turns the count into
                // the text "null".
                setReviewRating(dataModel.customerReviews?.averageRatingValue ?: 0f)
                reviewCount = dataModel.customerReviews?.ratingCount.toString()
            }
        }
        // Any of the text, favorites and stars models may be null here.
        val productModel = factory.createMinimal(imageViewModel = fluidImage,
                priceViewModel = priceViewModel, textViewModel = titleString,
                favoritesButtonViewModel = favoritesButton, reviewStarsViewModel = reviewStarsViewModel,
                onImageBound = bindImage)
        // Set after creation, so it overrides whatever radius the factory applied.
        productModel.commonAttrs.cornerRadius = BorderRadius.MediumBorderRadius
        return productModel
    }
}
