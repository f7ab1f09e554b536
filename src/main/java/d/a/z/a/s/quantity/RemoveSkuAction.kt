/*
 * Defers a call to applyIncrement with the stored model, SKU and callbacks. SkuMembershipCheck
 * builds it when the model has the SKU selected.
 */
package d.a.z.a.s.quantity

import app.pdp.model.PDPProductDataModel as ProductDataModel

class RemoveSkuAction(
    private val quantityManager: QuantityManagerImpl,
    private val productDataModel: ProductDataModel,
    private val sku: String,
    private val onSuccess: (Boolean) -> Unit,
    private val onError: (Throwable) -> Unit,
) : () -> Unit {
    override fun invoke() {
        quantityManager.applyIncrement(productDataModel, sku, onSuccess, onError)
    }
}
