/*
 * Reads a pricing info's sale price and yields BigDecimal.ZERO when that optional sale price is
 * absent.
 */
package app.pdp.kits.mapper

import app.common.optional.fold
import app.pdp.model.ProductPricingInfo
import java.math.BigDecimal

object InfoPriceOrZero: (ProductPricingInfo) -> BigDecimal {
    override fun invoke(info: ProductPricingInfo): BigDecimal =
        info.salePrice.fold(BigDecimal.ZERO, BigDecimalIdentity)
}
