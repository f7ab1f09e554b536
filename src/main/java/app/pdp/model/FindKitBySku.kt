package app.pdp.model

import app.notifications.phone.editnumber.getBaseSku
import app.pdp.model.PDPKit as ProductKit
import app.common.optional.toOptional
import d.a.z.optional.Optional

class FindKitBySku(private val sku: String) : (ProductKit) -> Optional<PDPProductDataModel> {
    /**
     * Returns an empty Optional when no kit item's base sku matches.
     */
    override fun invoke(kit: ProductKit) = kit.all.firstOrNull { it.getBaseSku() == sku }.toOptional()
}
