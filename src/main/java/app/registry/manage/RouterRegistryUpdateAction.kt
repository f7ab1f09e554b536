/*
 * On the sheet's primary action, waits until the interactor's router is ready, then calls
 * showCyroTro with the registry model and the customer-owner flag.
 */
package app.registry.manage

import app.modal.sheet.ModalSheetActionListener
import app.registry.product.RegistryModel

internal class RouterRegistryUpdateAction(
    private val interactor: RegistryManageInteractor2,
    private val registryDataModel: RegistryModel
) : ModalSheetActionListener() {

    override fun onPrimaryAction() {
        interactor.runWhenRouterReady {
            it.showCyroTro(registryDataModel, interactor.isCustomerOwner())
        }
    }
}
