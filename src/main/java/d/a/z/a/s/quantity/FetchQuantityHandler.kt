package d.a.z.a.s.quantity

import app.notifications.phone.editnumber.resolveSkuLookup
import app.pdp.state.mutable.MutablePdpState
import app.common.optional.ifPresentOrElse as subscribeSafely
import app.pdp.model.PDPProductDataModel as ProductDataModel

class FetchQuantityHandler(
    private val productDataModel: ProductDataModel,
    private val sku: String,
    private val quantityManager: QuantityManagerImpl,
    private val onError: (Throwable) -> Unit,
    private val onSuccess: (Boolean) -> Unit,
) : (MutablePdpState) -> Unit {
    /**
     * Works like ProductFetchHandler, but success sets the single quantity when it passes
     * validation and then calls onSuccess with that result.
     */
    override fun invoke(state: MutablePdpState) {
        productDataModel.resolveSkuLookup(sku).subscribeSafely(
            SkuRetryOnError(quantityManager, onError, sku),
            UpdateQuantityState(state, quantityManager, sku, onSuccess),
        )
    }
}
