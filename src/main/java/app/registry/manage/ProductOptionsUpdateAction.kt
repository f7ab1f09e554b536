/*
 * On the sheet's primary action, marks the checklist product fully fulfilled, flips its purchased
 * flag and saves the product through the interactor's repository.
 */
package app.registry.manage

import app.modal.sheet.ModalSheetActionListener
import app.registry.manage.RegistryManagePresenter2 as RegistryManageRepository
import app.registry.product.RegistryChecklistProductModel

internal class ProductOptionsUpdateAction(
    private val productOptionsDataModel: RegistryChecklistProductModel,
    private val interactor: RegistryManageInteractor2
) : ModalSheetActionListener() {

    override fun onPrimaryAction() {
        // Both changes are made on the same object before the save, so the saved model already
        // carries them.
        productOptionsDataModel.fulfillAll()
        productOptionsDataModel.togglePurchased()
        (interactor.repository as RegistryManageRepository).saveProductOptionChanges(productOptionsDataModel)
    }
}
