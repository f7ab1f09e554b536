/*
 * Returns specialUnitPerBox as the Optional itself, leaving the empty case to the caller.
 */
package app.pricing.calc

import app.pdp.model.ProductPricingInfo
import java.math.BigDecimal
import d.a.z.optional.Optional

object SalePriceSelector : (ProductPricingInfo) -> Optional<BigDecimal> {
	override fun invoke(information: ProductPricingInfo) = information.specialUnitPerBox
}
