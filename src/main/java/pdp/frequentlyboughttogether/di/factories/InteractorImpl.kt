/*
 * Implements the interactor by reading each collaborator from ComponentHolder.component at the
 * time of the call.
 */
package pdp.frequentlyboughttogether.di.factories

import pdp.fbt.model.PDPFrequentlyBoughtTogetherBundle as PdpFbtBundle
import pdp.fbt.model.PDPFrequentlyBoughtTogetherDataModel as PdpFbtDataModel
import pdp.frequentlybought.dagger.ComponentHolder
import pdp.frequentlybought.dagger.DaggerPDPFrequentlyBoughtTogetherSectionComponent as DaggerFrequentlyBoughtTogetherComponent
import pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection

class InteractorImpl : FrequentlyBoughtTogetherSection.Interactor {
    override fun stop() {
        ComponentHolder.component.repository.clear()
    }

    override fun onProductSelected(sku: String) {
        ComponentHolder.component.router.navigateToProduct(sku)
    }

    override fun fetchCrossSells(listener: (pdpFbtDataModel: PdpFbtDataModel) -> Unit) {
        // Requests cross-sells for the bundle's sku. When the repository calls back, the CrossSell
        // is paired with the bundle, mapped to a data model and passed to listener. The bundle is
        // read again inside the callback, so a rebuild in between changes which bundle is used.
        ComponentHolder.component.repository.fetchCrossSells((ComponentHolder.component as DaggerFrequentlyBoughtTogetherComponent).bundle.sku, { crossSell -> listener.invoke((ComponentHolder.component as DaggerFrequentlyBoughtTogetherComponent).fbtBundleToDataModelTransformer.map(PdpFbtBundle((ComponentHolder.component as DaggerFrequentlyBoughtTogetherComponent).bundle, crossSell))) })
    }
}
