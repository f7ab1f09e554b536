/*
 * On the sheet's primary action, casts the interactor's repository to RegistryManagePresenter2 and
 * deletes the registry product from the registry.
 */
package app.registry.manage

import app.modal.sheet.ModalSheetActionListener
import app.registry.manage.RegistryManagePresenter2 as RegistryManageRepository
import app.registry.product.RegistryProductDataModel

internal class RegistryProductSyncAction(
    private val interactor: RegistryManageInteractor2,
    private val registryProductDataModel: RegistryProductDataModel
) : ModalSheetActionListener() {

    /**
     * Unlike the checklist variant, name and SKU are passed without a fallback, and the registry
     * id is widened to Long as the fourth argument.
     */
    override fun onPrimaryAction() {
        (interactor.repository as RegistryManageRepository).deleteProductFromRegistry(
            registryProductDataModel.itemId,
            registryProductDataModel.productName,
            registryProductDataModel.sku,
            registryProductDataModel.registryId.toLong()
        )
    }
}
