/*
 * Callback that records the settings tap and then asks the interactor's router, if there is one,
 * to open settings for this registry's id.
 */
package app.registry.manage

import app.registry.product.RegistryModel
import app.registry.manage.RegistryManageInteractor2 as RegistryManageInteractorImpl

class RegistrySettingsClickAction(
    private val interactor: RegistryManageInteractorImpl,
    private val registryDataModel: RegistryModel
) : Function0<Unit> {
    override fun invoke() {
        (interactor.tracker as RegistryTracker).trackWfClick("RgSettingsPage", "RG_TN_REGISTRYSETTINGS")
        interactor.router?.showSettings(registryDataModel.registryId)
    }
}
