/*
 * Wraps one product data model as a no-argument callback that passes it to the interactor's
 * onEnableDalroVan when invoked.
 */
package app.registry.manage

import app.registry.manage.RegistryManageInteractor2 as RegistryManageInteractorImpl
import app.registry.product.RegistryProductDataModel

class ProductsLoadAction(
    private val interactor: RegistryManageInteractorImpl,
    private val dataModel: RegistryProductDataModel
) : Function0<Unit> {
    override fun invoke() {
        interactor.onEnableDalroVan(dataModel)
    }
}
