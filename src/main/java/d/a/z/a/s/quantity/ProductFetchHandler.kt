/*
 * Resolves the SKU against the product data model for the given page state. A found model goes to
 * AddToCartStateUpdate, which adjusts the kit selections in that state. An empty lookup goes to
 * ProductDataRetry, which reports a mismatch through onError. The two handlers are told apart by
 * their parameter types.
 */
package d.a.z.a.s.quantity

import app.notifications.phone.editnumber.resolveSkuLookup
import app.pdp.state.mutable.MutablePdpState
import app.common.optional.ifPresentOrElse as subscribeSafely
import app.pdp.model.PDPProductDataModel as ProductDataModel

class ProductFetchHandler(
    private val productDataModel: ProductDataModel,
    private val sku: String,
    private val quantityManager: QuantityManagerImpl,
    private val onError: (Throwable) -> Unit,
) : (MutablePdpState) -> Unit {
    override fun invoke(state: MutablePdpState) {
        val proxy = productDataModel.resolveSkuLookup(sku)
        proxy.subscribeSafely(
            ProductDataRetry(quantityManager, onError, sku),
            AddToCartStateUpdate(state, quantityManager, sku),
        )
    }
}
