/*
 * Sorts a SKU against a product model. When isSku matches, an AddSkuAction goes to
 * notifyInventory. Otherwise, when hasSelectedSku matches, a RemoveSkuAction goes to
 * notifyInventory. Failing both checks, onError receives an IllegalArgumentException. The checks
 * run in order, so a SKU that passes both takes the add path.
 */
package d.a.z.a.s.quantity

import app.common.phone.editnumber.hasSelectedSku
import app.common.phone.editnumber.isSku
import app.pdp.model.PDPProductDataModel as ProductDataModel

class SkuMembershipCheck(
    private val sku: String,
    private val quantityManager: QuantityManagerImpl,
    private val onError: (Throwable) -> Unit,
    private val onSuccess: (Boolean) -> Unit,
) : (ProductDataModel) -> Unit {
    override fun invoke(productDataModel: ProductDataModel) {
        when {
            productDataModel.isSku(sku) ->
                quantityManager.notifyInventory(sku, AddSkuAction(quantityManager, productDataModel, sku, onSuccess, onError))
            productDataModel.hasSelectedSku(sku) ->
                quantityManager.notifyInventory(sku, RemoveSkuAction(quantityManager, productDataModel, sku, onSuccess, onError))
            else ->
                onError(IllegalArgumentException("Sku does not belong to product"))
        }
    }
}
