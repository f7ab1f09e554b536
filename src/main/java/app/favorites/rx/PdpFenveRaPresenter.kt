package app.favorites.rx

import app.base.auth.listener.AuthListener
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

class PdpFenveRaPresenter: FenveRaPresenter {

    /**
     * Resolved from the holder on every access rather than cached.
     */
    private val view: FenveRaView
        get() = FenveRaComponentHolder.getComponent<PDPFenveRaSectionComponentImpl>().view

    val productState: SectionContract.SectionItem
        get() = FenveRaComponentHolder.getComponent<PDPFenveRaSectionComponentImpl>().bundle

    val registryActions: FenveRaInteractor
        get() = FenveRaComponentHolder.getComponent<PDPFenveRaSectionComponentImpl>().interactor

    /**
     * Cached from the last successful fetchRegistryItem. onItemSelected continues past the fetch
     * only when this is set.
     */
    private var pdpFenveRaDataModel: FenveRaData? = null

    override fun onRetry() = registryActions.onRetry()

    /**
     * Refreshes the button's registry status from a fresh fetch after the dialog closes.
     */
    override fun onDismissed() {
        registryActions.fetchRegistryItem(
                productState.sku,
                onSuccess = { dataModel ->
                    val viewState: FenveRaViewState = FenveRaComponentHolder
                            .getComponent<PDPFenveRaSectionComponentImpl>()
                            .viewStateTransformer
                            .transform(dataModel)
                    view.checkRegistryStatus(dataModel.registryDataModel, AuthListener.forStatus(dataModel.isContainsCurrentProduct, 0, 1))
                    pdpFenveRaDataModel = dataModel
                },
                onError = {
                    if ( it !is MissingProductDataException ) {
                        view.onResume()
                    }
                }
        )
    }

    override fun onItemSelected(registry: RegistryModel, shouldNavigate: Boolean) {
        // A null or zero quantity falls back to 1. For example, null gives 1 and 3 gives 3.
        var quantity = 1
        if (productState.state.quantity != null && productState.state.quantity != 0) {
            quantity = productState.state.quantity!!
        }

        registryActions.removeFromRegistry(
                registry,
                shouldNavigate,
                quantity,
                onSuccess = { favoriteItem ->
                    pdpFenveRaDataModel?.let { dataModel ->
                        val component = FenveRaComponentHolder.getComponent<PDPFenveRaSectionComponentImpl>()
                        val viewState: FenveRaViewState = component.viewStateTransformer.transform(dataModel)
                        // Marks the product as contained before the add call runs.
                        view.checkRegistryStatus(dataModel.registryDataModel, AuthListener.forStatus(true, 0, 1))

                        // Uses the item id from the fetch response. Whether to navigate comes from
                        // the toggle, not from the caller's shouldNavigate.
                        registryActions.addToRegistry(
                                dataModel.registryDataModel,
                                favoriteItem.itemId,
                                quantity,
                                FenveRaComponentHolder.getComponent<PDPFenveRaSectionComponentImpl>().navigationToggle.isEnabled
                        )
                    }
                },
                onError = {
                    if ( it !is MissingProductDataException ) { view.showError(FenveRaError.GENERAL_ERROR) }
                }
        )
    }

}
