/*
 * Tells whether any of the pricing info's prices has the LIST type. An empty price list gives
 * false.
 */
package app.pricing.calc

import app.pdp.model.ProductPrice2
import app.pdp.model.ProductPricingInfo

internal object HasListAttribute : kotlin.Function1<ProductPricingInfo, Boolean> {
    override fun invoke(information: ProductPricingInfo): Boolean {
        // Types are compared by reference with ===, which matches enum constants.
        return information.productPrices.any { price: ProductPrice2 -> price.type === ProductPrice2.PriceType.LIST }
    }
}
