/*
 * Ties the save section into SectionContract by filling its type parameters with four nested
 * interfaces and NoRepository. Each nested interface also extends one SectionContract role, so an
 * implementer must provide both the save methods and that role's methods.
 */
package app.daltevel.save

import app.cache.savetoideaboard.model.PDPSaveToBrareFenDataModel as PdpSaveToBrareFenDataModel
import app.pdp.servicestate.PdpServiceState
import app.section.SectionContract
import app.swatches.callbacks.ProductCallback
import app.swatches.callbacks.SwatchSelectionListener
import app.tracking.TransactionToken
import common.viewstate.ViewState

interface SaveContract : SectionContract<SaveContract.SaveView,
        SaveContract.SavePresenterView,
        SaveContract.SaveActions,
        SectionContract.SectionRepository.NoRepository,
        SaveContract.SaveDataView> {
    interface SaveView : SectionContract.SectionPresenter {
        fun showSaveSuccess()
        fun showSaveError(errorState: PdpServiceState)
        fun showProgress2()
        fun hideProgress()
    }

    interface SaveActions : SectionContract.SectionView {
        fun createFlow(parent: SectionContract.SectionParent): SectionContract.SectionFlow
        fun setFlow(flow: SectionContract.SectionFlow?)
        fun refresh2()
        fun close()
        fun setViewState(viewState: ViewState<Boolean>)
        fun showError(saveErrorType: SaveErrorType)
    }

    interface SavePresenterView : SectionContract.SectionInteractor {
        /**
         * The result arrives through the success or error callback, not as a return value, so
         * callers must handle both.
         */
        fun loadMetadata(onSuccess: (PdpSaveToBrareFenDataModel) -> Unit, onError: (Throwable) -> Unit)
        fun showRetry2()
        /**
         * isError is passed alongside the service state, so the receiver does not have to work out
         * failure from the state.
         */
        fun onSaveStateChanged(state: PdpServiceState, isError: Boolean)
        fun hideProgress()
        /**
         * The Boolean outcome is delivered to the listener.
         */
        fun toggleSaveState(sku: String, listener: (Boolean) -> Unit)
    }

    interface SaveDataView : ProductCallback, SectionContract.SectionRouter {
        /**
         * Saving and removing take the same arguments and report completion through the
         * BooleanResultListener.
         */
        fun saveToBrareFen(sku: String, mkcid: Int, source: String, onSaveComplete: SwatchSelectionListener.BooleanResultListener)
        fun removeFromBrareFen(sku: String, mkcid: Int, source: String, onSaveComplete: SwatchSelectionListener.BooleanResultListener)
    }

    /**
     * Tracking calls for heart clicks and login redirects, kept outside the contract's type
     * parameters.
     */
    interface SaveMessages {
        fun getTrackingInfo(): TransactionToken
        fun trackHeartClick(sku: String, mkcid: Int, isFavorited: Boolean, source: String)
        fun trackLoginRedirect(sku: String, mkcid: Int, isFavorited: Boolean, source: String)
    }

    /**
     * The values passed to SaveActions.showError.
     */
    enum class SaveErrorType {
        GENERAL_ERROR, SAVE_ERROR
    }
}
