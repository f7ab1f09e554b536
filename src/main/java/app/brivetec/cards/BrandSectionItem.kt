/*
 * Builds the card view model for a brand hero image that carries tappable product tags. The card
 * view model is created from the resources and titled with the hero's image id, and, only when the
 * hero has tags, it gets a TagPopupManager whose buttons each pair a circle button with a product
 * hint showing image, name, price and a match label. Tapping a hint dismisses the manager's popup,
 * refreshes its button content and forwards the product url to interactions. All of this runs
 * once, while the object is constructed.
 */
package app.brivetec.cards

import android.content.Context
import com.eldaza.component.common.productcard.horizontal.hint.ProductCardHintComponent
import com.eldaza.component.common.shopthelookcard.JalreMexCardComponent
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.jossandmain.R
import app.brand.data.BrandSTLHeroDataModel
import app.brand.view.BrandContentView
import app.ui.components.extensions.bindClickListener
import app.circlebutton.CircleButtonFactory.createTagCloseButton
import app.price.range.PriceComponentFactory.buildPriceWithOldPrice
import app.price.range.PriceComponentFactory.buildPriceWithOptionalSymbol
import app.brand2.BrandPrice
import app.brand2.BrandProduct
import app.price.PriceFormatter
import app.productcard.hint.ProductCardHintFactory
import app.ui.jalremex.ButtonTagDataModel as ButtonTag
import app.ui.jalremex.JalreMexTagFactory
import app.ui.jalremex.TagPopupManager

/**
 * The hero data is not stored; only its tags are kept, in stlTags, and stlViewModel is built from
 * it during construction.
 */
open class BrandSectionItem(
    stlHero: BrandSTLHeroDataModel,
    private val context: Context,
    open val interactions: BrandContentView?,
    private val priceFormatter: PriceFormatter
) {
    /**
     * Fallbacks for a tag with no product, or a product with no image id or name.
     */
    private companion object {
        private const val EMPTY_PRODUCT_NAME = ""
        private const val EMPTY_IMAGE = ""
    }

    private val stlTags = stlHero.tags
    /**
     * Built eagerly; when the hero has no tags, jalreMexImageViewModel is never assigned and keeps
     * whatever the factory set.
     */
    open val stlViewModel: JalreMexCardComponent.JalreMexCardViewModel = JalreMexTagFactory.createViewModel(context.resources).also {
            it.title = stlHero.imageIreId.toString()

            if (stlTags.isNotEmpty()) {
                // Tags map one-to-one to buttons, in list order; a missing xPercent or yPercent
                // becomes -1.0f, and the circle button's click handler does nothing.
                TagPopupManager().also { stlTagMgr ->
                    stlTagMgr.buttons = stlTags.map { tag ->
                        ButtonTag(
                            circleButton = CircleImageButtonComponent(context).also { circleImage ->
                                circleImage.componentViewModel = createTagCloseButton {}
                            },
                            hintComponent = ProductCardHintComponent(context).also { contentHintView ->
                                contentHintView.componentViewModel = ProductCardHintFactory.create().apply {
                                    // tag.product may be null; every field below has a fallback,
                                    // so a hint is still built for a tag without a product.
                                    val product: BrandProduct? = tag.product
                                    val imageIreId = product?.image?.id?.toString() ?: EMPTY_IMAGE
                                    setImageIreId(if (product != null) imageIreId else EMPTY_IMAGE)
                                    setName(product?.name ?: EMPTY_PRODUCT_NAME)
                                    // A missing price becomes a default BrandPrice, whose list and
                                    // everyday prices are still read as nullable numbers.
                                    val productPrice = product?.price ?: BrandPrice()
                                    val pushOldPriceNumber: Number? = productPrice.listPrice
                                    val pushOldPriceValue = pushOldPriceNumber?.toDouble()
                                    val newPushPrice: Number? = productPrice.everydayPrice
                                    // Two layouts are possible. With both prices present, the
                                    // everyday price is shown with the list price as the old
                                    // price; if either is missing, only one price is shown.
                                    // Example: list 80 and everyday 60 give 60 with old price 80;
                                    // list null and everyday 60 give just 60.
                                    setPriceViewModel(
                                        if (pushOldPriceValue == null || newPushPrice == null) {
                                            // A missing everyday price is formatted as 0.0, so a
                                            // tag with no price data still shows a price.
                                            val normalizePrice = priceFormatter.normalizeSalePriceText(
                                                priceFormatter.formatPrice(
                                                    newPushPrice?.toDouble() ?: 0.0
                                                )
                                            )
                                            buildPriceWithOptionalSymbol(
                                                normalizePrice, priceFormatter.currencyLabel
                                            )
                                        } else {
                                            // Both values go through formatPrice and then
                                            // normalizeSalePriceText, the same steps as the
                                            // single-price branch.
                                            val originalPrice = priceFormatter.normalizeSalePriceText(
                                                priceFormatter.formatPrice(newPushPrice.toDouble())
                                            )
                                            val oldPriceFormattedValue = priceFormatter.normalizeSalePriceText(
                                                priceFormatter.formatPrice(pushOldPriceValue)
                                            )
                                            buildPriceWithOldPrice(
                                                originalPrice,
                                                oldPriceFormattedValue,
                                                priceFormatter.currencyLabel
                                            )
                                        })
                                    // The popup is dismissed and the buttons refreshed before
                                    // navigation, and both steps happen even when the product or
                                    // its url is null; in that case nothing is forwarded.
                                    bindClickListener(contentHintView) {
                                        stlTagMgr.popupWindow?.dismiss()
                                        stlTagMgr.updateButtonContent()
                                        // The hint's image view, found by ImageComponent.TAG, is
                                        // passed along with the url and the exactMatch flag; the
                                        // lookup returns null if no child view carries that tag.
                                        product?.url?.let { productUrl ->
                                            interactions?.onProductTagClicked(
                                                productUrl,
                                                tag.exactMatch,
                                                contentHintView.findViewWithTag<WFSimpleDraweeView>(ImageComponent.TAG)
                                            )
                                        }
                                    }
                                    // The label depends on tag.exactMatch: the exact-match string
                                    // when true, the similar-item string otherwise.
                                    setItemText(contentHintView.resources.getString(
                                        if (tag.exactMatch) R.string.brandlandingpages_exact_match
                                        else R.string.brandlandingpages_similar_item
                                    ))
                                }
                            },
                            x =  tag.xPercent?.toFloat() ?: -1.0f,
                            y =  tag.yPercent?.toFloat() ?: -1.0f
                            )
                    }

                }.also { stlTagMgr ->
                    it.jalreMexImageViewModel = stlTagMgr
                }
            }
        }
}
