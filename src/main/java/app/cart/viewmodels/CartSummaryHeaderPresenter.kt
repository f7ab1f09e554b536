/*
 * Builds the text models for the cart summary header once, at construction, from a header data
 * model. Each text model is created by the shared TextComponentFactory with a style and then given
 * text from a resource or from the data model. The free-shipping colour and visibility are copied
 * directly from the data model. All values are set in init, so later changes to the data model are
 * not reflected in them.
 */
package app.cart.viewmodels

import android.content.res.Resources
import app.cart.R
import app.basket.shipments.CartSummaryHeaderDataModel
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.price.PriceFormatter
import com.eldaza.component.foundational.text.TextComponent.TextViewModel
import app.ar.util.HelperUtils

class CartSummaryHeaderPresenter(cartSummaryHeaderDataModel: CartSummaryHeaderDataModel, private val resources: Resources, private val priceFormatter: PriceFormatter) : BaseViewModel<CartSummaryHeaderDataModel>(cartSummaryHeaderDataModel) {

    val topSummaryTitle: TextViewModel
    val topSummaryFreeShippingText: TextViewModel
    val topSummaryFreeShippingTextColor: Int
    val topSummaryFreeShippingTextIsVisible: Boolean
    val topSummaryCartItemCount: TextViewModel
    val topSummaryTotalPriceText: TextViewModel

    init {
        val textComponentFactory = TextComponentFactory
        // The title uses HelperUtils' prepared title-section text, while the total price below
        // uses its plain title-section text.
        this.topSummaryTitle = HelperUtils.createPreparedTitleSectionText(textComponentFactory).apply {
            text = resources.getString(R.string.cart_cart)
        }
        // The free-shipping message and the item count share size and colour and differ only in
        // weight: regular here, bold for the count.
        this.topSummaryFreeShippingText = textComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular))).apply {
            text = resources.getString(R.string.cart_free_shipping_message)
        }
        // These are copied as plain values. The free-shipping message text above is set whether or
        // not shipping is free.
        this.topSummaryFreeShippingTextColor = dataModel.shippingTextColor
        this.topSummaryFreeShippingTextIsVisible = dataModel.isShippingFree
        this.topSummaryCartItemCount = textComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Bold))).apply {
            // The item count both selects the plural form and fills the format, so in English 1
            // picks the singular string and 3 the plural one showing 3.
            text = resources.getQuantityString(dataModel.topSummaryTextFormat, dataModel.numberOfItems, dataModel.numberOfItems)
        }
        this.topSummaryTotalPriceText = HelperUtils.createTitleSectionText(textComponentFactory).apply {
            // The data model's total cost is shown through the price formatter.
            text = priceFormatter.formatDecimal(dataModel.totalCost, true)
        }
    }
}
