/*
 * Flat-maps the pricing info's lightningDealEndDate through toOptional, so the result is a single
 * Optional<String> rather than a nested one.
 */
package app.inventory.factory

import app.pdp.model.ProductPricingInfo
import d.a.z.optional.Optional
import app.common.optional.flatMap
import app.common.optional.toOptional

object InformationFieldSelector : (ProductPricingInfo) -> Optional<String> {
    override fun invoke(info: ProductPricingInfo) = info.lightningDealEndDate.flatMap { it.toOptional() }
}
