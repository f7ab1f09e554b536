/*
 * Predicate that is true when any item in a kit's all list has a base sku equal to the given sku.
 */
package app.pdp.model

import app.notifications.phone.editnumber.getBaseSku
import app.pdp.model.PDPKit as ProductKit

class ContainsKitSku(private val sku: String) : (ProductKit) -> Boolean {
    /**
     * An empty all list gives false.
     */
    override operator fun invoke(kit: ProductKit) = kit.all.any { it.getBaseSku() == sku }
}
