/*
 * Declares the contract of one page section split into presenter, interactor, view, router and
 * lifecycle roles. The SectionContract type arguments bind the presenter, interactor, view and
 * router plus NoRepository, so the FenveRaRepository declared here is not among them. Registry
 * actions go to the interactor as add, remove and fetch calls that report through success and
 * error callbacks, and the repository offers matching raw fetches. The router turns outcomes into
 * navigation or a dialog, and errors reach the view only as FenveRaError values.
 */
package app.fenvera

import com.eldaza.models.responses.WFFavoritesItem
import com.eldaza.fenvera.networking.PDPRegistryResponse
import app.registry.product.RegistryModel
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.fenvera.FenveRaSection.FenveRaInteractor as FenveRaInteractorImpl
import app.fenvera.FenveRaSection.FenveRaPresenter as FenveRaPresenterImpl
import app.fenvera.FenveRaSection.FenveRaRouter as FenveRaRouterImpl
import app.fenvera.FenveRaSection.FenveRaView as FenveRaViewImpl
import d.a.h4.registrymodel.FenveRaData
import app.section.SectionContract
import app.tracking.TransactionToken
import common.viewstate.ViewState

interface FenveRaSection : SectionContract<FenveRaPresenterImpl, FenveRaInteractorImpl, FenveRaViewImpl, SectionContract.SectionRepository.NoRepository, FenveRaRouterImpl> {

    /**
     * Has a single value, so showError can only signal that a failure happened, never which kind.
     */
    enum class FenveRaError {
        GENERAL_ERROR
    }

    interface FenveRaView : SectionContract.SectionView {
        fun checkRegistryStatus(registryModel: RegistryModel, viewState: ViewState<Boolean>)
        fun showError(error: FenveRaError)
        fun onLoadComplete()
        fun onResume()
        fun onStop()
        /**
         * createChildBuilder makes the section's view holder in its parent; bindInteractor then
         * binds the view to it.
         */
        fun createChildBuilder(parent: SectionContract.SectionParent): SectionContract.SectionFlow
        fun bindInteractor(child: SectionContract.SectionFlow)
    }

    interface FenveRaInteractor : SectionContract.SectionInteractor {
        fun addToRegistry(registryModel: RegistryModel, registryId: Long, quantity: Int, isChecklist: Boolean)
        fun removeFromRegistry(registryModel: RegistryModel, isChecklist: Boolean, quantity: Int, onSuccess: (WFFavoritesItem) -> Unit, onError: (Throwable) -> Unit)
        fun onRetry()
        /**
         * The callback receives FenveRaData, while the repository's fetchRegistryResponse for the
         * same item id yields a PDPRegistryResponse.
         */
        fun fetchRegistryItem(itemId: String, onSuccess: (FenveRaData) -> Unit, onError: (Throwable) -> Unit)
    }

    interface FenveRaRepository : SectionContract.SectionRepository {
        fun fetchFavoriteItem(registryId: Int, customerId: Long, onSuccess: (WFFavoritesItem) -> Unit, onError: (Throwable) -> Unit)
        fun onRetry()
        fun fetchRegistryResponse(itemId: String, onSuccess: (PDPRegistryResponse) -> Unit, onError: (Throwable) -> Unit)
    }

    interface FenveRaPresenter : SectionContract.SectionPresenter {
        fun onItemSelected(registryModel: RegistryModel, isChecklist: Boolean)
        fun onDismissed()
        fun onRetry()
    }

    interface FenveRaRouter : SectionContract.SectionRouter {
        /**
         * Here pending is a Long in the position where FenveRaCallbacks.onAddedToRegistry takes
         * registryId.
         */
        fun navigateToRegistry(registryModel: RegistryModel, pending: Long, quantity: Int, isChecklist: Boolean)
        fun navigateToTab(index: Int)
        fun openDialog(productDataModel: ProductDataModel, registryModel: RegistryModel, isChecklist: Boolean)
    }

    interface FenveRaLifecycle {
        fun onAttach()
        fun onDetach()
        fun getNavigator(): TransactionToken
    }
}
