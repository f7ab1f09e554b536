package app.inventory.factory

import app.pdp.model.ProductPricingInfo

/**
 * Selects the special units per box text; the result is null when the pricing info has none.
 */
object InformationDetailsSelector : (ProductPricingInfo) -> String? {
    override fun invoke(information: ProductPricingInfo) = information.specialUnitPerBox
}
