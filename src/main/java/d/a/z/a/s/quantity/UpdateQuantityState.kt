/*
 * Sets the single page quantity for a SKU once its product model is resolved. When no
 * inventoryCount exists yet, the quantity becomes minimumOrderQuantity. When a count exists, it
 * grows by forcedQuantityMultiplier only if isQuantityValid allows it.
 */
package d.a.z.a.s.quantity

import app.pdp.state.mutable.MutablePdpState
import app.pdp.model.PDPProductDataModel as ProductDataModel

class UpdateQuantityState(
    private val state: MutablePdpState,
    private val quantityManager: QuantityManagerImpl,
    private val sku: String,
    private val onSuccess: (Boolean) -> Unit,
) : (ProductDataModel) -> Unit {
    override fun invoke(product: ProductDataModel) {
        val quantityKey = state.inventoryCount
        val dataModel = product.quantityDataModel
        val newQuantity = dataModel.minimumOrderQuantity
        // Starts as true, so the first-set path, which does no validation, reports success.
        var isValid = true

        if (quantityKey != null) {
            isValid = quantityManager.isQuantityValid(
                sku,
                dataModel.availableQuantity,
                dataModel.forcedQuantityMultiplier,
                quantityKey,
            )
            if (isValid) {
                // For example, a count of 4 with a multiplier of 2 becomes 6. An invalid count
                // leaves the state unchanged.
                state.setQuantity(quantityKey + dataModel.forcedQuantityMultiplier)
            }
        } else {
            state.setQuantity(newQuantity)
        }

        // Success is reported only when the new quantity passed validation.
        onSuccess(isValid)
    }
}
