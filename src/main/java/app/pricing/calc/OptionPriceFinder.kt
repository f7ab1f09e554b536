/*
 * Looks up one option's price in a product event by matching the option id's decimal string, and
 * returns zero when nothing matches.
 */
package app.pricing.calc

import app.pdp.model.PDPEvent as ProductEvent
import java.math.BigDecimal

internal class OptionPriceFinder (private val optionId: Long) :  kotlin.Function1<ProductEvent, BigDecimal> {
    override fun invoke(eventValue: ProductEvent): BigDecimal {
        // Options priced exactly 0.0 are skipped, so a later nonzero match wins. Going through
        // toString turns 19.99 into BigDecimal 19.99 rather than its binary expansion.
        return eventValue.options.find { option: ProductEvent.Option -> option.eventList == optionId.toString() && option.price != 0.0 }
            ?.let { option: ProductEvent.Option -> BigDecimal(option.price.toString()) }
            ?: BigDecimal.ZERO
    }
}
