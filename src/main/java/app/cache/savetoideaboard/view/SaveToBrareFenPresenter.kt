/*
 * Drives the save section's view from interactor results. A save success starts a metadata load
 * whose favorited state is shown, a save error marks the view, and a progress request toggles the
 * current sku's save state. interactor and view are looked up from ComponentHolder on each access
 * rather than held.
 */
package app.cache.savetoideaboard.view

import d.a.z.favorites.MissingProductDataException
import common.viewstate.ViewState
import app.pdp.servicestate.PdpServiceState
import app.daltevel.save.SaveContract.SaveActions
import app.daltevel.save.SaveContract.SaveErrorType
import app.daltevel.save.SaveContract.SavePresenterView
import app.daltevel.save.SaveContract.SaveView
import pdp.savetoideaboard.di.ComponentHolder

open class SaveToBrareFenPresenter : SaveView {

    override fun showSaveError(state: PdpServiceState) {
        interactor.onSaveStateChanged(state, isError = true)
        view.setViewState(ViewState.DataViewState(true))
    }

    override fun showSaveSuccess() {
        interactor.loadMetadata(
            { model ->
                view.setViewState(ComponentHolder.component.pdpSaveToBrareFenModelTransformer()
                    .map(model).isFavorited)
            },
            {
                // A missing product is expected for non-product bundles and stays silent; any
                // other failure shows the general error.
                if (it !is MissingProductDataException)
                    view.showError(SaveErrorType.GENERAL_ERROR)
            }
        )
    }

    val interactor: SavePresenterView
        get() = ComponentHolder.component.interactor()

    val view: SaveActions
        get() = ComponentHolder.component.view()

    override fun hideProgress() {
        interactor.hideProgress()
    }

    override fun showProgress2() {
        ComponentHolder.component.bundle().let {
            // The forwarder sets the view state from the boolean that the router's listener
            // reports later.
            interactor.toggleSaveState(it.sku, SaveResultForwarder(this))
        }
    }
}
