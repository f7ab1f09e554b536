/*
 * Reports whether any of the product's prices has the LIST type, and gives false when the list is
 * empty.
 */
package app.inventory.factory

import app.pdp.model.ProductPrice2
import app.pdp.model.ProductPricingInfo

object HasListItemsCheck : (ProductPricingInfo) -> Boolean {
    override fun invoke(information: ProductPricingInfo): Boolean {
        return information.productPrices.any { it.type == ProductPrice2.PriceType.LIST }
    }
}
