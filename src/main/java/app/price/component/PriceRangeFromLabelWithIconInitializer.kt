/*
 * Works like the plain from-label initializer, but first sets the sale label font color as the
 * price style. It then fills in the symbol, the formatted previousPrice as the current price, and
 * the pricing_from label.
 */
package app.price.component

import android.content.res.Resources
import app.design.token.TextColor.FontColor
import app.price.range.PriceActions
import app.price.view.PreviousPriceItem
import com.eldaza.jossandmain.R

/**
 * Initializes PriceRangeComponent for ${previousPrice} only with icon
 */
class PriceRangeFromLabelWithIconInitializer(
    private val priceViewModel: PreviousPriceItem,
    private val priceTextFormatter: PriceTextFormatter,
    private val resources: Resources,
) :
    (PriceActions) -> Unit {

    override fun invoke(priceActions: PriceActions) {
        priceActions.setCurrencySymbol(priceViewModel.currencySymbol)
        priceActions.setPriceStyle(FontColor.SaleLabelFontColor)
        priceActions.setCurrentPrice(
            priceTextFormatter.formatPriceText(priceViewModel.previousPrice)
        )
        // The old-price slot holds the current price's measurement label rather than a second
        // price.
        priceActions.setOldPrice(
            priceTextFormatter.getMeasurementLabel(
                priceViewModel.currentPriceMeasurement
            )
        )
        priceActions.setPriceLabel(resources.getString(R.string.pricing_from))
    }
}
