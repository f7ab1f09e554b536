/*
 * A stateless function object that returns the pricing info's specialUnitPerBox optional as it is,
 * with no change.
 */
package app.inventory.factory

import app.pdp.model.ProductPricingInfo
import d.a.z.optional.Optional
import java.math.BigDecimal

object InformationDetailsSelector : (ProductPricingInfo) -> Optional<BigDecimal> {
    override fun invoke(information: ProductPricingInfo) = information.specialUnitPerBox
}
