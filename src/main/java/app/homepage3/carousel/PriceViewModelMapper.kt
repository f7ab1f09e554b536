package app.homepage3.carousel

import app.price.PriceFormatter
import app.price.range.PriceComponentFactory
import com.eldaza.component.foundational.price.PriceComponent

/**
 * Maps a homepage product's prices to the price component: the final (customer) price, and the
 * list price as the old price when there is one.
 */
object PriceViewModelMapper {

    fun mapToPriceViewModel(
        hasPromo: Boolean,
        finalPrice: Double,
        listPrice: Double,
        priceFormatter: PriceFormatter
    ): PriceComponent.PriceViewModel = when {
        // No list price: only the final price, plain when the product has a promo label.
        listPrice <= 0 ->
            if (hasPromo) {
                PriceComponentFactory.buildSimplePrice(
                    priceFormatter.formatPriceDisplay(finalPrice),
                    priceFormatter.currencyLabel
                )
            } else {
                PriceComponentFactory.buildPriceWithOptionalSymbol(
                    priceFormatter.formatPriceDisplay(finalPrice),
                    priceFormatter.currencyLabel
                )
            }

        // Short list prices fit the old-price layout; longer ones use the text layout.
        listPrice.toString().length < MAX_PRICE_LENGTH -> PriceComponentFactory.buildPriceWithOldPrice(
            priceFormatter.formatPriceDisplay(finalPrice),
            priceFormatter.formatPriceDisplay(listPrice),
            priceFormatter.currencyLabel
        )

        else -> PriceComponentFactory.buildPriceFromTexts(
            priceFormatter.formatPriceDisplay(finalPrice),
            priceFormatter.formatPriceDisplay(listPrice),
            priceFormatter.currencyLabel
        )
    }

    private const val MAX_PRICE_LENGTH = 6
}
