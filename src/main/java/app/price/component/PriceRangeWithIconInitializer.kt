/*
 * Sets the same data as PriceRangeInitializer, with the sale label font color applied as the price
 * style. maxPrice fills the discount text and the measurement label fills the old-price slot.
 * previousPrice becomes the current price and is set last.
 */
package app.price.component

import app.design.token.TextColor.FontColor
import app.price.range.PriceActions
import app.price.view.PriceRangeItem

/**
 * Initializes PriceRangeComponent for ${maxPrice} and ${previousPrice} with icon
 */
class PriceRangeWithIconInitializer(
    private val priceViewModel: PriceRangeItem,
    private val priceTextFormatter: PriceTextFormatter,
) :
    (PriceActions) -> Unit {

    override fun invoke(priceActions: PriceActions) {
        priceActions.setCurrencySymbol(priceViewModel.currencySymbol)
        // The style is applied before any text is set.
        priceActions.setPriceStyle(FontColor.SaleLabelFontColor)
        priceActions.setDiscountText(priceTextFormatter.formatPriceText(priceViewModel.maxPrice))
        priceActions.setOldPrice(
            priceTextFormatter.getMeasurementLabel(
                priceViewModel.currentPriceMeasurement
            )
        )
        priceActions.setCurrentPrice(
            priceTextFormatter.formatPriceText(priceViewModel.previousPrice)
        )
    }
}
