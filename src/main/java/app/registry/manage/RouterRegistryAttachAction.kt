package app.registry.manage

import app.modal.sheet.ModalSheetActionListener
import app.registry.product.RegistryModel

internal class RouterRegistryAttachAction(
    private val interactor: RegistryManageInteractor,
    private val registryModel: RegistryModel
) : ModalSheetActionListener() {

    override fun onPrimaryAction() {
        // Attaching waits on runWhenRouterIsAvailable rather than on a null-checked router.
        interactor.runWhenRouterIsAvailable {
            attachRegistry(registryModel, interactor.isControlledShipping)
        }
    }
}
