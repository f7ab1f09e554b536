/*
 * Fills the shared session map with one SessionData per data model of a kit, keyed by base SKU.
 * Quantity is 0 for models flagged both IS_OPTIONAL and EXCLUDE_BY_DEFAULT, else the default
 * quantity, and the second price is always zero.
 */
package app.pricing.calc

import app.pdp.model.PdpFeatureFlag
import app.pdp.model.PDPKit as ProductKit
import app.notifications.phone.editnumber.baseSku
import app.notifications.phone.editnumber.hasAllAttributes
import java.math.BigDecimal
import java.util.HashMap
import app.common.optional.mapOrDefault as mapPresent

class KitSessionPopulator(
    private val sessionMap: HashMap<String, ProductPriceCalculator.SessionData>,
): (ProductKit) -> Unit {
	override fun invoke(kit: ProductKit) =
        kit.all.forEach { dataModel ->
			val quantity: Int = if (dataModel.hasAllAttributes(PdpFeatureFlag.IS_OPTIONAL) &&
					dataModel.hasAllAttributes(PdpFeatureFlag.EXCLUDE_BY_DEFAULT)) {
				0
			} else {
				dataModel.quantityDataModel.defaultQuantity
			}

			val baseSku = dataModel.baseSku
			val salePrice = dataModel.pricingInformation.mapPresent(BigDecimal.ZERO, PriceOrZero)
			val price = BigDecimal.valueOf(0)

			// Models sharing a base SKU overwrite one another, so the last one iterated wins.
			sessionMap[baseSku] = ProductPriceCalculator.SessionData(salePrice, price, quantity)
		}
}
