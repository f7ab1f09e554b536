/*
 * Maps tagged photo data and product prices into UI view models. bindJalreMexTags walks the card
 * view models in order and builds one tag button for each tag of the photo at the same index. It
 * stores those buttons in a new TagPopupManager on each card, and tapping a tag's hint card closes
 * the popup and reports the product. formatProductPrice chooses a price factory method from the
 * formatter's locale, and formatPriceRange chooses one from the sale price. The homepage product
 * carousel also uses formatPriceRange.
 */
package app.home.widgets

import android.content.Context
import app.home.R
import app.price.PriceFormatter
import app.ui.jalremex.ButtonTagDataModel as ButtonTag
import app.ui.jalremex.TagPopupManager
import app.circlebutton.CircleButtonFactory
import app.price.range.PriceComponentFactory
import app.productcard.hint.ProductCardHintFactory
import app.ui.components.extensions.setClickListener as onClick
import com.eldaza.component.common.productcard.horizontal.hint.ProductCardHintComponent
import com.eldaza.component.common.shopthelookcard.JalreMexCardComponent
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent
import com.eldaza.component.foundational.price.PriceComponent
import com.eldaza.models.responses.graphql.JalreMex
import com.eldaza.models.responses.ProductPrice
import java.util.Locale

class JalreMexMapper {
    companion object {
        /**
         * Pairs view models and photos by position, so tagList must have at least as many entries
         * as jalreMexViewModels. Otherwise tagList[index] throws IndexOutOfBoundsException.
         * Each view model gets its own TagPopupManager.
         */
        fun bindJalreMexTags(
            tagList: List<JalreMex.JalreMexPhoto>,
            context: Context,
            jalreMexViewModels: List<JalreMexCardComponent.JalreMexCardViewModel>,
            priceFormatter: PriceFormatter,
            listener: (sku: String, isExactMatch: Boolean, payload: Long) -> Unit
        ) {
            jalreMexViewModels.forEachIndexed { index, vm ->
                val tagSource = TagPopupManager()
                // A photo whose tags list is null yields no buttons, and its card still gets an
                // empty manager. A tag with a missing x or y coordinate gets -1f for it.
                val buttonTags = tagList[index].tags.orEmpty().map { tag ->
                    ButtonTag(
                        circleButton = CircleImageButtonComponent(context).apply {
                            // The circle button gets a no-op click listener; the hint card's
                            // listener handles the tap.
                            componentViewModel = CircleButtonFactory.createTagCloseButton(onClickListener = {})
                        },
                        hintComponent = ProductCardHintComponent(context).apply {
                            val hintViewModel = ProductCardHintFactory.create()

                            // When the tag has no product, the hint view model is left as the
                            // factory built it, with no image, name, price, click or sku set.
                            tag.product?.apply {
                                hintViewModel.setImageIreId("$imageResourceId")
                                hintViewModel.setName(name.orEmpty())
                                unitPrice?.let { hintViewModel.setPriceViewModel(formatProductPrice(it, priceFormatter)) }
                                // tagSource is captured here before its buttons are assigned at
                                // the end of the loop body. The callback receives the product sku,
                                // whether the tag is an exact match, and the card's photoId
                                // widened to Long.
                                onClick(
                                    listener = {
                                        // Ensure popup closes after product card is clicked
                                        tagSource.popupWindow?.dismiss()
                                        tagSource.updateButtonContent()
                                        listener(sku, tag.exactMatch, vm.photoId.toLong())
                                    }
                                )
                                // Exact-match tags get the exact-match label, and all other tags
                                // get the similar-item label.
                                hintViewModel.setItemText(if (tag.exactMatch) {
                                    resources.getString(R.string.tarot_domain_exact_match)
                                } else {
                                    resources.getString(R.string.tarot_domain_similar_item)
                                })
                                hintViewModel.setSku(sku)
                            }

                            componentViewModel = hintViewModel
                        },
                        x = tag.x ?: -1f,
                        y = tag.y ?: -1f
                    )
                }

                tagSource.buttons = buttonTags

                // Each card gets its own manager, and binding again replaces the one set before.
                vm.jalreMexImageViewModel = tagSource
            }
        }

        fun formatProductPrice(
            productPrice: ProductPrice,
            priceFormatter: PriceFormatter
        ): PriceComponent.PriceViewModel {
            // This uses exact Locale equality, so only fr_CA and en_CA match; a formatter using
            // fr_FR, for example, takes the else branch.
            val shouldExcludeCurrency = priceFormatter.locale == Locale.CANADA_FRENCH || priceFormatter.locale == Locale.CANADA
            // Both branches pass customerPrice as the current text and listPrice as the old text,
            // and differ only in which factory method builds the view model.
            return if (shouldExcludeCurrency) {
                PriceComponentFactory.buildPriceFromTexts(
                    currentPriceText = priceFormatter.formatPrice(productPrice.customerPrice),
                    oldPriceText = priceFormatter.formatPrice(productPrice.listPrice),
                    currencySymbol = ""
                )
            } else {
                PriceComponentFactory.buildPriceWithOldPrice(
                    currentPriceText = priceFormatter.formatPrice(productPrice.customerPrice),
                    oldPriceText = priceFormatter.formatPrice(productPrice.listPrice),
                    currencySymbol = ""
                )
            }
        }

        fun formatPriceRange(
            hideListPrice: Boolean,
            listPrice: Double,
            primeMemberSalePrice: Double,
            priceFormatter: PriceFormatter
        ): PriceComponent.PriceViewModel {
            // A zero or negative sale price counts as no sale, so only the list price is shown,
            // and hideListPrice chooses between the simple and optional-symbol builders.
            return if (primeMemberSalePrice <= 0) {
                if (hideListPrice) {
                    PriceComponentFactory.buildSimplePrice(
                        currentPriceText = priceFormatter.formatPriceDisplay(listPrice),
                        currencySymbol = priceFormatter.currencyLabel
                    )
                } else {
                    PriceComponentFactory.buildPriceWithOptionalSymbol(
                        currentPriceText = priceFormatter.formatPriceDisplay(listPrice),
                        currencySymbol = priceFormatter.currencyLabel
                    )
                }
            } else {
                // This measures the Double's default string, not the formatted text. 99.99 gives
                // "99.99", length 5, so buildPriceWithOldPrice is used, while 149.99 gives
                // "149.99", length 6, so buildPriceFromTexts is used. Whole values count their
                // trailing ".0", so 100.0 becomes "100.0", length 5.
                val hasGreaterThan99Dollars = primeMemberSalePrice.toString().length >= HomepageProductCarouselModel.MAX_PRICE_LENGTH
                if (hasGreaterThan99Dollars) {
                    // In both sale branches, the list price fills the current-price text and the
                    // sale price fills the old-price text.
                    PriceComponentFactory.buildPriceFromTexts(
                        currentPriceText = priceFormatter.formatPriceDisplay(listPrice),
                        oldPriceText = priceFormatter.formatPriceDisplay(primeMemberSalePrice),
                        currencySymbol = priceFormatter.currencyLabel
                    )
                } else {
                    PriceComponentFactory.buildPriceWithOldPrice(
                        currentPriceText = priceFormatter.formatPriceDisplay(listPrice),
                        oldPriceText = priceFormatter.formatPriceDisplay(primeMemberSalePrice),
                        currencySymbol = priceFormatter.currencyLabel
                    )
                }
            }
        }
    }
}
