/*
 * Uses PriceTextFormatter to build the current price text and a crossed-out comparison price with
 * its prefix. The comparison price is the list price if there is one, otherwise the previous sale
 * price. If that yields no number, the prefix and the formatted text are empty.
 */
package app.price.view

import app.databinding26.base.BaseViewModel
import app.price.component.PriceTextFormatter
import d.a.pricing.PriceDataModel

class StrikeThroughPriceItem(priceDataModel: PriceDataModel, priceTextFormatter: PriceTextFormatter)
    : BaseViewModel<PriceDataModel>(priceDataModel) {

    /**
     * Because price is non-nullable, this is true whenever a list PriceValue exists, even if its
     * price is NaN.
     */
    private val showListLabel: Boolean = priceDataModel.listPrice?.price != null
    /**
     * The elvis operator falls back only on null. A list price of NaN therefore wins over a
     * previous sale price of 5.0, and nothing is struck through.
     */
    private val strikeThroughPrice: Double? = priceDataModel.listPrice?.price ?: priceDataModel.previousSalePrice?.price

    val priceText: String = priceTextFormatter.formatPerUnitPriceWithCurrencyLabel(priceDataModel.customerDisplayPrice, priceDataModel.customerPrice?.measurementType)
    /**
     * Both the null check and the NaN check must pass before either comparison string is filled.
     */
    private val strikeThroughPriceVisibility: Boolean = strikeThroughPrice != null && !strikeThroughPrice.isNaN()

    val strikeThroughPricePrefix: String = if(strikeThroughPriceVisibility) {
        if (showListLabel) priceTextFormatter.getListLabel() else priceTextFormatter.getWasLabel()
    } else EMPTY_STRING

    val formattedStrikeThroughPrice: String = if(strikeThroughPriceVisibility) priceTextFormatter.formatPriceTextWithCurrencyLabel(strikeThroughPrice) else EMPTY_STRING

    companion object {
        private const val EMPTY_STRING = ""

    }

}
