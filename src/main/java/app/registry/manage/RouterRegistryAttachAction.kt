package app.registry.manage

import app.modal.sheet.ModalSheetActionListener
import app.registry.product.RegistryModel

internal class RouterRegistryAttachAction(
    private val interactor: RegistryManageInteractor2,
    private val registryModel: RegistryModel
) : ModalSheetActionListener() {

    override fun onPrimaryAction() {
        // Attaching waits on runWhenRouterReady rather than on a null-checked router.
        interactor.runWhenRouterReady {
            it.showCyroTro(registryModel, interactor.isCustomerOwner())
        }
    }
}
