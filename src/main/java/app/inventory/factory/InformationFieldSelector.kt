package app.inventory.factory

import app.pdp.model.ProductPricingInfo

/**
 * Selects the lightning deal end date; the result is null when the pricing info has none.
 */
object InformationFieldSelector : (ProductPricingInfo) -> String? {
    override fun invoke(info: ProductPricingInfo) = info.lightningDealEndDate
}
