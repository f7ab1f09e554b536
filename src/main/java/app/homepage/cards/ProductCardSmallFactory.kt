package app.homepage.cards

import android.view.View
import app.cards.model.HomepageProductDataModel
import app.component.foundational.text.TextComponentFactory
import app.design.token.BorderRadius
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing
import app.design.token.Spacing.Spacing2
import app.design.token.TextColor
import app.price.PriceFormatter
import app.price.component.PriceViewFactory
import app.price.range.PriceComponentFactory
import app.productcard.small.ProductCardSmallViewModelFactory
import app.textcomponent.style.SpacedTextStyle
import app.ui.drawable.DimenRes
import app.ui.drawable.DrawableIds
import app.ui.image.ImageComponentFactory
import app.ui.reviewstars.ReviewStarsFactory
import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent
import com.eldaza.component.common.productcard.small.ProductCardSmallComponent
import com.eldaza.component.foundational.price.PriceComponent

/**
 * Factory for creating [ProductCardSmallComponent.ProductCardSmallViewModel] instances.
 */
class ProductCardSmallFactory(
    private val priceFormatter: PriceFormatter,
    private val pricingViewModelProvider: PriceViewFactory
) {
    /**
     * Creates a [ProductCardSmallComponent.ProductCardSmallViewModel] for the given data model.
     */
    fun createSmallCard(
        productDataModel: HomepageProductDataModel,
        interactions: ProductCarouselContract.ProductCarouselInteractions
    ): ProductCardSmallComponent.ProductCardSmallViewModel {
        // Captures this product, so each card reports its own model on click.
        val clickListener = { _: View -> interactions.onProductClick(productDataModel) }

        val imageModel = ImageComponentFactory.createImage().also {
            it.imageIreId = productDataModel.selectedImageId.toString()
        }

        val priceModel = buildPrice(productDataModel)

        // A null or empty promo text gives no sale label, and null is passed to the card.
        val promoTextModel = productDataModel.promoText?.takeIf { it.isNotEmpty() }?.let { text ->
            TextComponentFactory.defaultTextStyle()
            TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        fontColor = TextColor.FontColor.WhiteLabelFontColor,
                        fontSize = app.design.token.TextStyle.Size1000,
                        fontStyle = FontStyle.Regular
                    ),
                    0,
                    0,
                    DrawableIds.components_foundational_sale_label_background,
                    topPadding = Spacing.Compact.spacing.value,
                    bottomPadding = Spacing.Compact.spacing.value,
                    leftPadding = Spacing2.Spacing0.value,
                    marginRes = DimenRes.components_foundational_margin_2
                )
            ).apply {
                this.text = text
            }
        }

        val favoritesModel = FavoritesButtonComponent.FavoritesButtonViewModel().apply {
            // Favorite and unfavorite send the same HeartClickConfig, so onSelectionChange is not
            // told which way the heart was toggled.
            onFavorite = {
                interactions.onSelectionChange(
                    HeartClickConfig(
                        productDataModel.sku,
                        productDataModel.clickTrackingKey,
                        productDataModel.selectedImageId.toString()
                    )
                )
            }
            onUnfavorite = {
                interactions.onSelectionChange(
                    HeartClickConfig(
                        productDataModel.sku,
                        productDataModel.clickTrackingKey,
                        productDataModel.selectedImageId.toString()
                    )
                )
            }
            backgroundTint = TextColor.SurfaceColor
        }

        val reviewStarsModel =
            ReviewStarsFactory.createSmallDarkStars().apply {
                stepSize = 2
                reviewRating = productDataModel.customerReviews.rating
                reviewCount = productDataModel.customerReviews.count.toString()
            }

        return ProductCardSmallViewModelFactory.createMinimal(
            onClick = clickListener,
            imageViewModel = imageModel,
            priceViewModel = priceModel,
            saleLabelViewModel = promoTextModel,
            favoritesViewModel = favoritesModel,
            badgeViewModel = null,
            reviewStarsViewModel = reviewStarsModel
        ).apply {
            // Set after createMinimal so this radius replaces whatever the factory set.
            commonAttrs.cornerRadius = BorderRadius.MediumBorderRadius
        }
    }

    /**
     * Resolves the price view model for a product, handling simple pricing,
     * pricing with old price, and simple price with currency formatting.
     */
    fun buildPrice(productDataModel: HomepageProductDataModel): PriceComponent.PriceViewModel =
        productDataModel.priceDataModel?.let { priceDataModel ->
            pricingViewModelProvider.createPriceComponent(priceDataModel)
        } ?: run {
            // Same test as the sale label in createSmallCard, so the price style follows whether a
            // label is shown.
            val containsPromoText = productDataModel.promoText?.isNotEmpty() == true
            val (finalPrice, originalPrice) = productDataModel.unitPrice

            when {
                // A zero or negative original price means there is no old price, so only the final
                // price is shown.
                originalPrice <= 0 ->
                    if (containsPromoText) {
                        PriceComponentFactory.buildSimplePrice(
                            priceFormatter.formatPriceDisplay(finalPrice),
                            priceFormatter.currencyLabel
                        )
                    } else {
                        PriceComponentFactory.buildPriceWithOptionalSymbol(
                            priceFormatter.formatPriceDisplay(finalPrice),
                            priceFormatter.currencyLabel
                        )
                    }

                // This counts the characters of originalPrice's string form, including any sign,
                // decimal point or fraction digits. A five-character form such as "12345" takes
                // the old-price layout. Six or more, such as "123456", fall through to the
                // text-based layout.
                originalPrice.toString().length < 6 -> PriceComponentFactory.buildPriceWithOldPrice(
                    priceFormatter.formatPriceDisplay(finalPrice),
                    priceFormatter.formatPriceDisplay(originalPrice),
                    priceFormatter.currencyLabel
                )

                else -> PriceComponentFactory.buildPriceFromTexts(
                    priceFormatter.formatPriceDisplay(finalPrice),
                    priceFormatter.formatPriceDisplay(originalPrice),
                    priceFormatter.currencyLabel
                )
            }
        }
}
