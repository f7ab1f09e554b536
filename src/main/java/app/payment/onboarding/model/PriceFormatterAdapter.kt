package app.payment.onboarding.model

import app.payments.res.PriceFormatter
import app.price.PriceFormatter as PriceFormatterLegacy

/**
 * Adapter class that delegates to a [PriceFormatterLegacy] to format prices for [PriceFormatter].
 */
class PriceFormatterAdapter(private val priceFormatter: PriceFormatterLegacy) :
    PriceFormatter {
    /**
     * Arguments pass straight through. Rounding and the currency symbol come entirely from the
     * legacy formatter.
     */
    override fun format(price: Double, includeDollarSign: Boolean): String {
        return priceFormatter.formatDisplayPrice(
            price,
            includeDollarSign
        )
    }
}
