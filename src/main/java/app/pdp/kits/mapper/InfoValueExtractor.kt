/*
 * Passes a pricing info's optional sale price through as-is, so callers can flatMap pricing
 * information.
 */
package app.pdp.kits.mapper

import app.pdp.model.ProductPricingInfo
import d.a.z.optional.Optional
import java.math.BigDecimal

object InfoValueExtractor: (ProductPricingInfo) -> Optional<BigDecimal>{
    override fun invoke(info: ProductPricingInfo): Optional<BigDecimal> = info.salePrice
}
