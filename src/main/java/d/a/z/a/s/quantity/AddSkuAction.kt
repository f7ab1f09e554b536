/*
 * Defers a kit increment: when invoked, it calls applyKitIncrement with the stored model, SKU and
 * callbacks. SkuMembershipCheck builds it when isSku matches.
 */
package d.a.z.a.s.quantity

import app.pdp.model.PDPProductDataModel as ProductDataModel

class AddSkuAction(
    private val quantityManager: QuantityManagerImpl,
    private val productDataModel: ProductDataModel,
    private val sku: String,
    private val onSuccess: (Boolean) -> Unit,
    private val onError: (Throwable) -> Unit,
) : () -> Unit {
    override fun invoke() {
        quantityManager.applyKitIncrement(productDataModel, sku, onSuccess, onError)
    }
}
