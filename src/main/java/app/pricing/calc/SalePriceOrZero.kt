/*
 * Returns the pricing info's specialUnitPerBox, not its salePrice, with BigDecimal.ZERO as the
 * mapOrDefault fallback.
 */
package app.pricing.calc

import app.pdp.model.ProductPricingInfo
import java.math.BigDecimal
import app.common.optional.mapOrDefault

object SalePriceOrZero : (ProductPricingInfo) -> BigDecimal {
	override fun invoke(information: ProductPricingInfo) = information.specialUnitPerBox.mapOrDefault(BigDecimal.ZERO) { it }
}
