/*
 * Binding model for one product card in the carousel. The constructor builds a badge and a price
 * once. The badge is a current-item label when itemType is 0 and a sale label holding saleLabel
 * otherwise. When a sale label is present, the price shows an old price beside the sale price.
 * onItemClick sends taps on the current item to onInfoClicked and all others to onImageClicked,
 * while badgeVisibility and imageViewModel are recomputed on each read.
 */
package app.brick.productcollection

import android.content.res.Resources
import android.view.View
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.price.PriceComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import app.cart.model.ProductData2
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.SpacingStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.pdp.carousel.ProductPricingViewModel
import app.price.PriceFormatter
import app.price.range.PriceComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.ui.bindings.R
import app.ui.drawable.DimenRes
import app.ui.drawable.DrawableIds
import app.ui.image.ImageComponentFactory

class ProductCardViewModel(
    private val productCollectionItemDataModel: ProductData2,
    private val interactions: ProductPricingViewModel.PricingInteractions,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter
) : BaseViewModel<ProductData2>(productCollectionItemDataModel) {

    val badgeViewModel: TextComponent.TextViewModel
    val priceViewModel: PriceComponent.PriceViewModel

    /**
     * Both badges share size, weight and compact left, top and right padding; they differ in
     * colour, background and text.
     */
    init {
        // Item type 0 marks the product currently being viewed.
        badgeViewModel = if (productCollectionItemDataModel.itemType == 0) {
            TextComponentFactory.initialize()
            TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(TextColor.FontColor.WhiteLabelFontColor, TextStyle.Size1000, FontStyle.Regular),
                    0,
                    0,
                    DrawableIds.components_foundational_reversed_label_background,
                    paddingLeft = SpacingStyle.CompactSpacing.spacing.value,
                    paddingTop = SpacingStyle.CompactSpacing.spacing.value,
                    paddingRight = SpacingStyle.CompactSpacing.spacing.value
                )
            ).apply {
                text = resources.getString(R.string.pdp_domain_current_item_lower)
                backgroundDrawableRes = R.drawable.components_common_current_label_background
            }
        } else {
            TextComponentFactory.initialize()
            TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(TextColor.FontColor.SaleLabelFontColor, TextStyle.Size1000, FontStyle.Regular),
                    0,
                    0,
                    DrawableIds.components_foundational_sale_label_background,
                    paddingLeft = SpacingStyle.CompactSpacing.spacing.value,
                    paddingTop = SpacingStyle.CompactSpacing.spacing.value,
                    paddingRight = SpacingStyle.CompactSpacing.spacing.value
                )
            ).apply {
                // A null saleLabel gives empty text, which badgeVisibility turns into GONE.
                text = productCollectionItemDataModel.saleLabel ?: ""
            }
        }

        // With a non-empty saleLabel such as "Sale", retailPrice and then salePrice are passed,
        // each run through formatPrice and then normalizeSalePriceText; a null or empty label
        // takes the else branch.
        priceViewModel = if (!productCollectionItemDataModel.saleLabel.isNullOrEmpty()) {
            PriceComponentFactory.buildPriceWithOldPrice(
                priceFormatter.normalizeSalePriceText(priceFormatter.formatPrice(productCollectionItemDataModel.retailPrice)),
                priceFormatter.normalizeSalePriceText(priceFormatter.formatPrice(productCollectionItemDataModel.salePrice)),
                priceFormatter.currencyLabel
            )
        } else {
            // Here salePrice is turned into text by toString rather than formatPrice, so the two
            // branches can render the same amount differently.
            PriceComponentFactory.buildPriceWithOptionalSymbol(
                productCollectionItemDataModel.salePrice.toString(),
                priceFormatter.currencyLabel,
                false
            )
        }
    }

    /**
     * For non-current items, the clicked view's child with id fbt_image is passed on as the tapped
     * image; findViewById returns null if no such child exists.
     */
    fun onItemClick(view: View) {
        if (productCollectionItemDataModel.itemType == 0) {
            interactions.onInfoClicked()
        } else {
            interactions.onImageClicked(
                productCollectionItemDataModel,
                view.findViewById<WFSimpleDraweeView>(R.id.fbt_image),
                productCollectionItemDataModel.recommendationType
            )
        }
    }

    /**
     * Reads the badge's current text on each access, so later changes to that text are reflected.
     * The current-item badge shows whenever its resource string is non-empty.
     */
    val badgeVisibility: Int
        get() = if (badgeViewModel.text.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

    /**
     * Builds a new image model on every read; a null imageId becomes an empty id.
     */
    val imageViewModel: ImageComponent.ImageViewModel
        get() {
            return ImageComponentFactory.createImage().apply {
                imageIreId = productCollectionItemDataModel.imageId ?: ""
            }
        }
}
