/*
 * Returns the sale price unchanged, serving as the mapper for SalePriceOrZero2.
 */
package app.pricing.calc

import java.math.BigDecimal

internal object SalePriceIdentity : kotlin.Function1<BigDecimal, BigDecimal> {
    override fun invoke(salePriceValue: BigDecimal): BigDecimal {
        return salePriceValue
    }
}
