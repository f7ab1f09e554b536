/*
 * Declares the events the section reports back to its host: an item added to a registry, a changed
 * quantity, and an updated item with its transaction token.
 */
package app.fenvera

import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.registry.product.RegistryModel
import app.tracking.TransactionToken

interface FenveRaCallbacks {
    fun onAddedToRegistry(registryItem: RegistryModel, registryId: Long, quantity: Int, isChecklist: Boolean)
    fun onQuantityChanged(newQuantity: Int)
    fun onItemUpdated(productDataModel: ProductDataModel, registryModel: RegistryModel, isChecklist: Boolean, transactionToken: TransactionToken)
}
