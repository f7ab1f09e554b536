package app.pricing.calc

import app.pdp.model.ProductPricingInfo
import java.math.BigDecimal

internal object InfoBasePrice : kotlin.Function1<ProductPricingInfo, BigDecimal> {
    override fun invoke(info: ProductPricingInfo): BigDecimal {
        // The base price here is previousSalePrice, not the current price.
        return info.previousSalePrice
    }
}
