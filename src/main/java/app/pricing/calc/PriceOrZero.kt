/*
 * Maps pricing info to its salePrice, with BigDecimal.ZERO as the mapOrDefault fallback.
 */
package app.pricing.calc

import app.pdp.model.ProductPricingInfo
import java.math.BigDecimal
import app.common.optional.mapOrDefault

object PriceOrZero : (ProductPricingInfo) -> BigDecimal {
	override fun invoke(info: ProductPricingInfo) = info.salePrice.mapOrDefault(BigDecimal.ZERO) { it }
}
