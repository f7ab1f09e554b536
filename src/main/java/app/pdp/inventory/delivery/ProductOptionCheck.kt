package app.pdp.inventory.delivery

import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.common.optional.letOrDefault
import app.notifications.phone.editnumber.findOptionById

/**
 * A [Function] that, given a ProductOptionId, determines whether this product or any product of its kit contains a match
 */
class ProductOptionCheck(private val product: ProductDataModel) : (Long) -> Boolean {
    override fun invoke(optionId: Long): Boolean {
        // The product's own options are checked first, and kit children only when that finds none;
        // without a kit the result is false.
        return findOptionById(product, optionId) != null ||
                product.kit.letOrDefault(false) { kit -> kit.all.any { child -> findOptionById(child, optionId) != null } }
    }
}
