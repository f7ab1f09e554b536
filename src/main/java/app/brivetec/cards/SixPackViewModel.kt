/*
 * Builds view models for a brand block with a banner image, a header, a call-to-action text and
 * six medium product cards. The banner and the CTA text both pass ctaLink to showError when it is
 * present, while each product card's click asks loadImage for that product's sku together with the
 * card's image view. Cards are made during property initialization through createProductCard,
 * which relies on priceFormatter and interactions already being set by the primary constructor.
 */
package app.brivetec.cards

import android.content.res.Resources
import android.view.View
import app.brand.LayoutIds
import app.brand.data.BrandSixPackData
import app.brand.view.BrandContentView
import app.brivetec.model.ProductSummary
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.TextColor
import app.price.PriceFormatter
import app.price.range.PriceComponentFactory
import app.productcard.medium.ProductCardMediumVariantA
import app.textcomponent.style.ActionTextStyle
import app.ui.image.ImageComponentFactory
import com.eldaza.component.common.productcard.medium.ProductCardMediumComponent
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView

class SixPackViewModel(
    sixPack: BrandSixPackData,
    val interactions: BrandContentView,
    val priceFormatter: PriceFormatter,
    private val resources: Resources,
) : BaseViewModel<BrandSixPackData>(sixPack) {

    val bannerImage: ImageComponent.ImageViewModel = ImageComponentFactory.createImage().apply {
        imageIreId = sixPack.imageIreId.toString()
        // A null ctaLink makes the banner tap do nothing, and the CTA text below behaves the same
        // way.
        onClick = { sixPack.ctaLink?.let { interactions.showError(it) } }
    }

    val ctaText: ActionTextComponent.ActionTextViewModel =
        ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = TextColor.FontColor.ActionFontColor,
                fontAttributes = FontAttributes(
                    fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                    fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        ).apply {
            setText(sixPack.ctaText.toString())
            setClickAction { _: View -> sixPack.ctaLink?.let { interactions.showError(it) } }
        }
    /**
     * Indexes the first six products directly, so the data needs at least six entries; any entries
     * beyond the sixth are not shown.
     */
    val productOne = createProductCard(sixPack.products[0])
    val productTwo = createProductCard(sixPack.products[1])
    val productThree = createProductCard(sixPack.products[2])
    val productFour = createProductCard(sixPack.products[3])
    val productFive = createProductCard(sixPack.products[4])
    val productSix = createProductCard(sixPack.products[5])
    val titleView = TextComponentFactory.createTextAfterReset().apply {
        text = sixPack.headerText.toString()
        maxLines = 17
    }
    /**
     * Each card shows only name, image and price: the favourite icon, review stars, tile and
     * sponsored label are set to 8, Android's GONE.
     */
    fun createProductCard(product: ProductSummary): ProductCardMediumComponent.ProductCardMediumViewModel {
        val viewModel = ProductCardMediumComponent.ProductCardMediumViewModel(
            ProductCardMediumVariantA()
        ).apply {
            productNameText = product.name
            favIconVisibility = 8
            reviewStarsVisibility = 8
            tileVisibility = 8
            sponsoredLabelVisibility = 8
            imageViewModel = ImageComponentFactory.createImage().apply {
                imageIreId = product.selectedImageId
            }
            priceViewModel = PriceComponentFactory.buildPriceWithOptionalSymbol(
                product.price,
                priceFormatter.currencyLabel,
                true
            )
            // The clicked view must contain a view with the product-card image id that is a
            // WFSimpleDraweeView, because the non-null cast fails otherwise; that view is passed
            // to loadImage with the sku and true.
            onClick = { view: View ->
                interactions.loadImage(
                    product.sku,
                    true,
                    view.findViewById<View>(LayoutIds.iv_product_card_image) as WFSimpleDraweeView
                )
            }
        }
        return viewModel
    }
}
