/*
 * Updates the kit selections in the mutable page state for one SKU after its product model is
 * resolved. An existing selection for that SKU grows by forcedQuantityMultiplier when
 * isQuantityValid allows it. Otherwise a new entry is appended, and the copied list is then
 * published as an immutable list.
 */
package d.a.z.a.s.quantity

import app.notifications.phone.editnumber.getBaseSku
import app.pdp.state.mutable.MutablePdpState
import app.pdp.selection.PdpKitSelection
import app.pdp.model.PDPProductDataModel as ProductDataModel
import okhttp3.internal.Util

class AddToCartStateUpdate(
    private val state: MutablePdpState,
    private val quantityManager: QuantityManagerImpl,
    private val sku: String,
) : (ProductDataModel) -> Unit {
    override fun invoke(product: ProductDataModel) {
        // Null options count as an empty list. The copy leaves the state's own list untouched
        // until setKitSelections runs.
        val mutableList = state.options?.toMutableList() ?: mutableListOf()
        val found = mutableList.find { it.sku == sku }
        val dataModel = product.quantityDataModel

        if (found != null) {
            val quantity = found.quantity
            val isValid = quantityManager.isQuantityValid(
                sku,
                dataModel.availableQuantity,
                dataModel.forcedQuantityMultiplier,
                quantity,
            )

            // indexOf returns found's own position, because any equal element has the same SKU and
            // found is the first with that SKU.
            val index = mutableList.indexOf(found)
            // A valid selection grows by forcedQuantityMultiplier: quantity 2 with multiplier 3
            // becomes 5. An invalid one keeps its quantity.
            if (isValid) {
                mutableList[index] = found.copy(
                    quantity = dataModel.forcedQuantityMultiplier + quantity,
                )
            }
        } else {
            // The new entry takes the product's base SKU rather than the sku argument, null as its
            // second field, and the product's minimumOrderQuantity.
            mutableList.add(PdpKitSelection(
                product.getBaseSku(),
                null,
                dataModel.minimumOrderQuantity,
            ))
        }

        state.setKitSelections(Util.immutableList(mutableList))
    }
}
