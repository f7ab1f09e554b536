/*
 * Observable registry state for the product page. It keeps the current product and a registry with
 * its items, and recomputes whether the registry already holds the product whenever either setter
 * runs. Each setter and reset calls notifyChange so bound views refresh.
 */
package app.pdp.selection

import app.cart.model.PdpProductModel
import app.databinding26.model.BaseDataModel
import d.a.registry.items.model.RegistryItem
import app.registry.product.RegistryModel

class PdpProductState : BaseDataModel() {
    private var product: PdpProductModel? = null
    var registryDataModel: RegistryModel? = null
        private set
    private var items: ArrayList<RegistryItem>? = null
    /**
     * Holds the last result of updateContainsCurrentProduct; reset clears it without recomputing.
     */
    private var containsCurrentProduct: Boolean = false

    val isContainsCurrentProduct: Boolean
        get() = containsCurrentProduct

    val registryItemCount: Int
        get() {
            registryDataModel?.let { dataModel ->
                return dataModel.registryId
            }
            return -1
        }

    val isRegistryEligible: Boolean
        get() {
            registryDataModel?.let { dataModel ->
                return dataModel.registryId > 0 && (!dataModel.hasEventDate() || dataModel.isEventInFuture)
            }
            return false
        }

    val isProductEligible: Boolean
        get() {
            // Only large-appliance products qualify, and kits, composite skus and clearance skus
            // are excluded.
            product?.let { product ->
                return product.isLargeApplianceFlow() && !product.isKit && !product.isCompositeSku && !product.isClearanceSku
            }
            return false
        }

    fun updateContainsCurrentProduct() {
        // With no product set nothing is recomputed, and the previous flag stays as it was.
        product?.let { productModel ->
            val selectedOptionIds = productModel.product?.selectedOptionIds
            // With selected options a registry item has to carry all of them; otherwise any item counts.
            containsCurrentProduct = if (!selectedOptionIds.isNullOrEmpty()) {
                // For selected options [A, B], an item with [A, B, C] matches while one with only
                // [A] does not; null items give false.
                items?.any { registryItem ->
                    registryItem.selectedOptionIds?.containsAll(selectedOptionIds) == true
                } ?: false
            } else {
                items?.isNotEmpty() ?: false
            }
        }
    }

    fun reset() {
        registryDataModel = null
        items = null
        containsCurrentProduct = false
        notifyChange()
    }

    fun setRegistry(registryDataModel: RegistryModel?, items: ArrayList<RegistryItem>?) {
        this.items = items
        this.registryDataModel = registryDataModel
        updateContainsCurrentProduct()
        notifyChange()
    }

    fun setProduct(product: PdpProductModel?) {
        this.product = product
        updateContainsCurrentProduct()
        notifyChange()
    }
}
