/*
 * Returns the previous sale price optional unchanged as the base price, so an absent value stays
 * absent.
 */
package app.pricing.calc

import app.pdp.model.ProductPricingInfo
import d.a.z.optional.Optional
import java.math.BigDecimal

internal object InfoBasePrice : kotlin.Function1<ProductPricingInfo, Optional<BigDecimal>> {
    override fun invoke(info: ProductPricingInfo): Optional<BigDecimal> {
        return info.previousSalePrice
    }
}
