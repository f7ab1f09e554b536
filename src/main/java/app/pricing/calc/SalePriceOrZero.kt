package app.pricing.calc

import app.pdp.model.ProductPricingInfo
import java.math.BigDecimal
import pdp.di.mapPresent

/**
 * Reads specialUnitPerBox, not salePrice; ZERO is the default handed to mapPresent.
 */
object SalePriceOrZero : (ProductPricingInfo) -> BigDecimal {
	override fun invoke(information: ProductPricingInfo) = information.specialUnitPerBox.mapPresent(BigDecimal.ZERO)
}
