/*
 * Holds the view models for one product tile in a carousel: a legacy image, a name clipped to two
 * lines, a price and the SKU. The interactions callback and the SKU are public because
 * ProductImageBinder2 reads them to load the tile's image when its view is bound.
 */
package app.brivetec.cards

import android.view.Gravity
import android.view.View
import app.brivetec.model.ProductSummary
import app.brand.view.BrandContentView
import app.databinding26.base.BaseViewModel
import app.ui.image.ImageComponentFactory
import app.price.range.PriceComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import com.eldaza.component.foundational.image.ImageComponentLegacy
import com.eldaza.component.foundational.price.PriceComponent
import com.eldaza.component.foundational.text.TextComponent

internal class ProductCardModel(
    product: ProductSummary,
    val interactions: BrandContentView,
    currencySymbol: String
) : BaseViewModel<ProductSummary>(product) {

    val imageView: ImageComponentLegacy.ImageViewModel = ImageComponentFactory.createLegacyImage().also {
        it.imageIreId = product.selectedImageId
    }
    val textViewModel: TextComponent.TextViewModel = TextComponentFactory.deprecated.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                TextColor.FontColor.DefaultLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Regular
            )
        )
    ).also {
        it.text = product.name
        // Long names stop after MAX_TEXT_LINES lines, with an ellipsis at the end.
        it.maxLines = MAX_TEXT_LINES
        it.textGravity = Gravity.START
        it.ellipsizeEnd = true
    }
    val priceViewModel: PriceComponent.PriceViewModel = PriceComponentFactory.buildPriceWithOptionalSymbol(product.price, currencySymbol, true)
    // "--.--" stands for a missing price
    val priceVisibility: Int  = if (product.price == "--.--") View.INVISIBLE else View.VISIBLE
    val skuToBeRedirected: String = product.sku

    companion object BindingAdapters {
        const val MAX_TEXT_LINES = 2
    }
}
