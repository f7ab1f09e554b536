package app.pdp.inventory.delivery

import app.pdp.model.ProductPricingInfo
import app.common.optional.letOrDefault

/**
 * Extracts sale price from a [ProductPricingInfo], 0 when it has none.
 */
object SessionPriceExtractor : (ProductPricingInfo) -> Float {
    /**
     * A missing sale price and a zero sale price both give 0.
     */
    override fun invoke(info: ProductPricingInfo) = info.salePrice.letOrDefault(0f, SalePriceToFloat)
}
