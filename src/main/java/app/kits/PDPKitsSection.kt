/*
 * Defines the kits section contract by binding its own Presenter, Interactor, View and Router to
 * SectionContract, with no repository. The Interactor reports recommendation fetches and sku and
 * option checks through callbacks instead of return values. The View renders flow state, empty and
 * failure states, and the selected and available kit lists. The Router moves to the cart,
 * quantity, options or kit detail screens.
 */
package app.kits

import app.optionchange.OptionSelected
import d.a.z.optional.Optional
import app.pdp.kits.model.PdpKit
import app.pdp.kits.model.PDPKitsItem as PdpKitsItem
import app.pdp.model.PDPOptions as PdpOptions
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.servicestate.PdpServiceState
import app.section.SectionContract
import pdp.options.model.OptionItem

interface PDPKitsSection :
    SectionContract<PDPKitsSection.Presenter, PDPKitsSection.Interactor, PDPKitsSection.View, SectionContract.SectionRepository.NoRepository, PDPKitsSection.Router> {

    /**
     * The reason passed to View.showFailure; only a general error and a quantity change are told
     * apart.
     */
    enum class FailureReason {
        GENERAL_ERROR,
        QUANTITY_CHANGE
    }

    interface Presenter : SectionContract.SectionPresenter {
        fun hideKitsSection()

        fun showErrorMessage(message: String)
        fun showSuccessMessage(message: String)
        fun hideLoading()
        fun showLoading()
        fun onRetry()

        fun onKitSelected(kit: PdpKitsItem)
        fun onKitDeselected(kit: PdpKitsItem)
        fun onKitUpdated(kit: PdpKitsItem)
        fun onKitLoaded(kit: PdpKitsItem)
        fun onKitQuantityChanged(kit: PdpKitsItem, newQuantity: OptionItem)

        fun onOptionsChanged(category: PdpOptions.Category)
    }

    interface View : SectionContract.SectionView {
        fun renderState(state: SectionContract.SectionFlow)
        /**
         * Turns a parent section state into the flow state that renderState accepts.
         */
        fun mapToState(state: SectionContract.SectionParent): SectionContract.SectionFlow

        fun showKitsEmptyState()
        fun hideEmptyState()

        fun refreshView()
        fun showFailure(reason: FailureReason)

        /**
         * Takes both lists in one call, so a single update can redraw the selected and the
         * available kits together.
         */
        fun updateKits(selectedKits: List<PdpKitsItem>, availableKits: List<PdpKitsItem>)
    }

    interface Interactor : SectionContract.SectionInteractor {
        /**
         * Delivers an Optional kit on success or the Throwable on failure, so results arrive
         * through the callbacks rather than as a return value.
         */
        fun fetchRecommendations(
            onSuccess: (Optional<PdpKit>) -> Unit,
            onError: (Throwable) -> Unit
        )

        fun validateSku(sku: String, callback: (Boolean) -> Unit)
        fun checkOptions(sku: String, callback: (Boolean) -> Unit)

        fun selectKit(newKit: PdpKitsItem)
        fun removeKit(kit: PdpKitsItem)
        fun updateKit(kit: PdpKitsItem)

        fun loadKit(kit: PdpKitsItem)
        fun addToCart(dataModel: ProductDataModel, option: OptionSelected)

        fun refresh()

        fun trackKit(kit: PdpKitsItem, selectedOption: OptionItem)
    }

    interface Router : SectionContract.SectionRouter {
        fun navigateToCart(kit: ProductDataModel)
        fun navigateToQuantity(dataModel: ProductDataModel)
        fun navigateToOptions(dataModel: ProductDataModel)
        fun navigateToKitDetail(
            serviceState: PdpServiceState,
            dataModel: ProductDataModel,
            selectedOption: OptionItem
        )
    }
}
