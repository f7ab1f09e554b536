/*
 * When invoked, writes three values into a PriceActions target: the symbol, the formatted maxPrice
 * in the discount-text slot, and the formatted previousPrice as the current price. No price label
 * or style is set.
 */
package app.price.component

import app.price.range.PriceActions
import app.price.view.PriceRangeItem

/**
 * Initializes PriceRangeComponent for ${maxPrice} and ${previousPrice}
 */
class PriceRangeInitializer(
    private val priceViewModel: PriceRangeItem,
    private val priceTextFormatter: PriceTextFormatter,
) :
    (PriceActions) -> Unit {

    override fun invoke(priceActions: PriceActions) {
        priceActions.setCurrencySymbol(priceViewModel.currencySymbol)
        priceActions.setDiscountText(priceTextFormatter.formatPriceText(priceViewModel.maxPrice))
        priceActions.setCurrentPrice(
            priceTextFormatter.formatPriceText(priceViewModel.previousPrice)
        )
        // The old-price slot is given a measurement label rather than a price.
        priceActions.setOldPrice(
            priceTextFormatter.getMeasurementLabel(
                priceViewModel.currentPriceMeasurement
            )
        )
    }
}
