/*
 * Deletes a checklist product from the registry when the modal sheet's primary action fires, by
 * casting the interactor's repository to RegistryManagePresenter2 and passing the product's
 * details.
 */
package app.registry.manage

import app.modal.sheet.ModalSheetActionListener
import app.registry.manage.RegistryManagePresenter2 as RegistryManageRepository
import app.registry.product.RegistryChecklistProductModel

internal class ProductOptionsSyncAction(
    private val interactor: RegistryManageInteractor2,
    private val productOptionsDataModel: RegistryChecklistProductModel
) : ModalSheetActionListener() {

    /**
     * A null name or SKU becomes an empty string, and the fulfilled count is widened to Long as
     * the fourth argument.
     */
    override fun onPrimaryAction() {
        (interactor.repository as RegistryManageRepository).deleteProductFromRegistry(
            productOptionsDataModel.itemId,
            productOptionsDataModel.productName ?: "",
            productOptionsDataModel.sku ?: "",
            productOptionsDataModel.registryFulfilledCount.toLong()
        )
    }
}
