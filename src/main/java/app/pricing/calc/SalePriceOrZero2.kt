/*
 * Gives the sale price, or BigDecimal.ZERO when the pricing info has none, using the identity
 * mapper.
 */
package app.pricing.calc

import app.common.optional.mapOrDefault
import app.pdp.model.ProductPricingInfo
import java.math.BigDecimal

internal object SalePriceOrZero2 : kotlin.Function1<ProductPricingInfo, BigDecimal> {
    override fun invoke(pricingInfo: ProductPricingInfo): BigDecimal {
        return pricingInfo.salePrice.mapOrDefault(BigDecimal.ZERO, SalePriceIdentity)
    }
}
