/*
 * Returns the price unchanged, for places that require a mapper function.
 */
package app.pricing.calc

import java.math.BigDecimal

internal object PriceIdentity : kotlin.Function1<BigDecimal, BigDecimal> {
    override fun invoke(price: BigDecimal): BigDecimal {
        return price
    }
}
