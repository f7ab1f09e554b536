/*
 * Drives the registry button on a product page: it asks the interactor for registry data, pushes
 * status to the view, and keeps the last fetched data for later adds. onDismissed must succeed
 * once before onItemSelected can finish an add, since the add step reads the stored
 * pdpFenveRaDataModel. View, bundle and interactor are read from FenveRaComponentHolder on each
 * access.
 */
package app.favorites.rx

import d.a.z.favorites.MissingProductDataException
import app.registry.product.RegistryModel
import app.fenvera.FenveRaSection.FenveRaError
import app.fenvera.FenveRaSection.FenveRaInteractor
import app.fenvera.FenveRaSection.FenveRaPresenter
import app.fenvera.FenveRaSection.FenveRaView
import app.registry.button.di.PDPFenveRaSectionComponentImpl
import app.registry.button.di.FenveRaComponentHolder
import d.a.h4.registrymodel.FenveRaData
import d.a.h4.registrymodel.FenveRaViewState
import app.section.SectionContract
import common.viewstate.ViewState

class PdpFenveRaPresenter: FenveRaPresenter {

    /**
     * Casting the holder's component throws ClassCastException if it is not a
     * PDPFenveRaSectionComponentImpl; the same holds for the getters below.
     */
    private val view: FenveRaView
        get() = (FenveRaComponentHolder.component as PDPFenveRaSectionComponentImpl).getView()

    val productState: SectionContract.SectionItem
        get() = (FenveRaComponentHolder.component as PDPFenveRaSectionComponentImpl).bundle

    val registryActions: FenveRaInteractor
        get() = (FenveRaComponentHolder.component as PDPFenveRaSectionComponentImpl).getInteractor()

    /**
     * Set only by a successful onDismissed fetch and never cleared here; stays null until that
     * fetch succeeds.
     */
    private var pdpFenveRaDataModel: FenveRaData? = null

    override fun onRetry() = registryActions.onRetry()

    override fun onDismissed() {
        // Fetches registry data for the bundle's sku and tells the view whether that registry
        // already contains this product.
        registryActions.fetchRegistryItem(
                productState.sku,
                onSuccess = { dataModel ->
                    val viewState: FenveRaViewState = (FenveRaComponentHolder.component as PDPFenveRaSectionComponentImpl)
                            .viewModelTransformer
                            .map(dataModel)
                    view.checkRegistryStatus(dataModel.registryDataModel, ViewState.DataViewState(dataModel.containsCurrentProduct))
                    pdpFenveRaDataModel = dataModel
                },
                onError = {
                    if ( it !is MissingProductDataException ) {
                        // MissingProductDataException, raised for a plain bundle, is ignored;
                        // every other failure shows the general error.
                        view.showError(FenveRaError.GENERAL_ERROR)
                    }
                }
        )
    }

    override fun onItemSelected(registry: RegistryModel, shouldNavigate: Boolean) {
        var quantity = 1
        // A null or zero inventory count keeps quantity at 1; a count of 4 gives quantity 4.
        if (productState.state.inventoryCount != null && productState.state.inventoryCount != 0) {
            quantity = productState.state.inventoryCount!!
        }

        // When this reaches the repository's add request, the item it returns supplies the item id
        // used in the success block.
        registryActions.removeFromRegistry(
                registry,
                shouldNavigate,
                quantity,
                onSuccess = { favoriteItem ->
                    pdpFenveRaDataModel?.let { dataModel ->
                        val component = (FenveRaComponentHolder.component as PDPFenveRaSectionComponentImpl)
                        val viewState: FenveRaViewState = component.viewModelTransformer.map(dataModel)
                        // If no registry data has been fetched yet, this whole block is skipped;
                        // otherwise the view is marked as containing the product before the add is
                        // routed.
                        view.checkRegistryStatus(dataModel.registryDataModel, ViewState.DataViewState(true))

                        // Uses the item id from the fetch response. Whether the list is a checklist
                        // comes from the page's registry config, not from the caller's shouldNavigate.
                        registryActions.addToRegistry(
                                dataModel.registryDataModel,
                                favoriteItem.itemId,
                                quantity,
                                (FenveRaComponentHolder.component as PDPFenveRaSectionComponentImpl).getPersistence().fromChecklist
                        )
                    }
                },
                onError = {
                    if ( it !is MissingProductDataException ) { view.showError(FenveRaError.GENERAL_ERROR) }
                }
        )
    }

}
