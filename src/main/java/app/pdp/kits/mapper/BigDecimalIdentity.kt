/*
 * Identity mapper that returns the given BigDecimal unchanged, for use as a fold mapper.
 */
package app.pdp.kits.mapper

import java.math.BigDecimal

object BigDecimalIdentity: (BigDecimal) -> BigDecimal {
    override fun invoke(value: BigDecimal): BigDecimal = value
}
