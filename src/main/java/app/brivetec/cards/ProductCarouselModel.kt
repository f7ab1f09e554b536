/*
 * Builds the view model for a product carousel section: one ProductCardModel per product, all
 * sharing the same interactions callback and currency symbol, plus a title, a description and a
 * call-to-action button. The layout ids name the layout for the whole section and the layout for
 * each product tile. Missing header, description and CTA texts become empty strings.
 */
package app.brivetec.cards

import com.eldaza.jossandmain.R
import app.brand.data.BrandProductCarouselDataModel
import app.brand.view.BrandContentView
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.ar.util.HelperUtils
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

internal open class ProductCarouselModel(
    productCarousel: BrandProductCarouselDataModel,
    interactions: BrandContentView,
    currencySymbol: String
) : BaseViewModel<BrandProductCarouselDataModel>(productCarousel) {

    open val individualImageLayout: Int = R.layout.brandlandingpages_brand_product_carousel_product_view
    /**
     * The list is built once here, so changes to productCarousel.products after construction are
     * not reflected.
     */
    open val carouselItems: List<ProductCardModel> = productCarousel.products.map {
        ProductCardModel(it, interactions, currencySymbol)
    }
    open val backgroundColorRes: Int = R.color.brand_hashtag_home_blue
    open val layoutToBeUsed: Int = R.layout.brandlandingpages_brick_brand_product_carousel
    open val ctaButton: ButtonComponent.ButtonViewModel.PrimaryButtonViewModel =
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().also {
            // A zero resource keeps the button's default background
            0.takeIf { res -> res != 0 }?.let { res -> it.setBackgroundDrawableResDisabled(res) }
            0.takeIf { res -> res != 0 }?.let { res -> it.setBackgroundDrawableResEnabled(res) }
            it.setText(productCarousel.ctaText ?: "")
            // A click listener is attached only when ctaLink is present. When clicked, it passes
            // the link to interactions.showError.
            productCarousel.ctaLink?.let { link -> it.setButtonClickListener { interactions.showError(link) } }
        }
    open val description: TextComponent.TextViewModel = TextComponentFactory.deprecated.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                TextColor.FontColor.DefaultLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Regular
            )
        )
    ).also {
        it.text = productCarousel.description ?: ""
    }
    open val title: TextComponent.TextViewModel = HelperUtils.createTextComponentB(TextComponentFactory).also {
        it.text = productCarousel.headerText ?: ""
    }
}
