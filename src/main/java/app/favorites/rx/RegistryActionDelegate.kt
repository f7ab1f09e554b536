/*
 * Routes registry actions to the component's callbacks and records a tap event for two of them
 * through the section tracker. In both cases tracking happens before the callback runs. openDialog
 * also passes the tracker's transaction token along.
 */
package app.favorites.rx

import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.registry.product.RegistryModel
import app.fenvera.FenveRaCallbacks
import app.fenvera.FenveRaSection.FenveRaLifecycle
import app.fenvera.FenveRaSection.FenveRaRouter
import app.registry.button.di.PDPFenveRaSectionComponentImpl
import app.registry.button.di.FenveRaComponentHolder

class RegistryActionDelegate: FenveRaRouter {

    val registryService: FenveRaCallbacks
        get() = (FenveRaComponentHolder.component as PDPFenveRaSectionComponentImpl).getCallbacks()

    val registryTracker: FenveRaLifecycle
        get() = (FenveRaComponentHolder.component as PDPFenveRaSectionComponentImpl).sectionTracker

    override fun navigateToRegistry(registryDataModel: RegistryModel, itemId: Long, quantity: Int, shouldNavigate: Boolean) =
        registryService.onAddedToRegistry(registryDataModel, itemId, quantity, shouldNavigate)

    override fun navigateToTab(registryId: Int) {
        // With RegistryTracker this logs the ViewInRegistry tap before the tab callback runs.
        registryTracker.onDetach()
        registryService.onQuantityChanged(registryId)
    }

    override fun openDialog(
            productDataModel: ProductDataModel,
            registry: RegistryModel,
            shouldNavigate: Boolean
    ) {
        // With RegistryTracker this logs the RgAddToRegistry tap; getNavigator then supplies its
        // transaction token.
        registryTracker.onAttach()
        registryService.onItemUpdated(productDataModel, registry, shouldNavigate, registryTracker.getNavigator())
    }
}
