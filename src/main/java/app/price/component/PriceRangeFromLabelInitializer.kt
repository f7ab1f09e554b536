/*
 * Acts as a function that fills a PriceActions target. It sets the currency symbol, the formatted
 * previousPrice as the current price, and a pricing_from string as the price label.
 */
package app.price.component

import android.content.res.Resources
import app.price.range.PriceActions
import app.price.view.PreviousPriceItem
import com.eldaza.jossandmain.R

/**
 * Initializes PriceRangeComponent for ${previousPrice} only
 */
class PriceRangeFromLabelInitializer(
    private val priceViewModel: PreviousPriceItem,
    private val priceTextFormatter: PriceTextFormatter,
    private val resources: Resources,
) :
    (PriceActions) -> Unit {

    override fun invoke(priceActions: PriceActions) {
        priceActions.setCurrencySymbol(priceViewModel.currencySymbol)
        priceActions.setCurrentPrice(
            priceTextFormatter.formatPriceText(priceViewModel.previousPrice)
        )
        // The old-price slot carries the measurement label of the current price, not an old price.
        priceActions.setOldPrice(
            priceTextFormatter.getMeasurementLabel(
                priceViewModel.currentPriceMeasurement
            )
        )
        priceActions.setPriceLabel(resources.getString(R.string.pricing_from))
    }
}
