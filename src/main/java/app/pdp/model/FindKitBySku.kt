package app.pdp.model

import app.notifications.phone.editnumber.getBaseSku
import app.pdp.model.PDPKit as ProductKit
import app.common.optional.toOptional
import d.a.z.optional.Optional

class FindKitBySku(private val sku: String) : (ProductKit) -> Optional<PDPProductDataModel> {
    /**
     * first throws NoSuchElementException when no kit item's base sku matches. It never returns an
     * empty Optional.
     */
    override fun invoke(kit: ProductKit) = kit.all.first { it.getBaseSku() == sku }.toOptional()
}
