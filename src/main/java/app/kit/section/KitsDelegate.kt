/*
 * Presents the kits section by passing view events to the interactor held by KitsComponentHolder,
 * and by turning fetched recommendations into view updates in hideKitsSection. In hideKitsSection
 * the interactor's result is mapped to a view model, which either fills the included and optional
 * lists or shows the empty state. Several callbacks have empty bodies and do nothing.
 */
package app.kit.section

import d.a.z.favorites.MissingProductDataException
import app.common.optional.ifPresentOrElse
import app.kits.PDPKitsSection
import app.kits.di.KitsComponentHolder
import app.pdp.kits.model.PDPKitsItem as PdpKitsItem
import pdp.options.model.OptionItem
import app.pdp.model.PDPOptions as PdpOptions

/**
 * Presenter for KitsSection
 */
class KitsDelegate : PDPKitsSection.Presenter {
    val interactor: PDPKitsSection.Interactor
        get() = KitsComponentHolder.component.interactor

    override fun showLoading() {
        interactor.refresh()
    }

    override fun onRetry() {
    }

    override fun showErrorMessage(sku: String) {
    }

    override fun showSuccessMessage(sku: String) {
    }

    override fun hideLoading() {
    }

    override fun onKitLoaded(item: PdpKitsItem) {
        interactor.loadKit(item)
    }

    override fun hideKitsSection() {
        // An absent mapping result hides the section through showKitsEmptyState; a present one
        // sends its included and optional lists to updateKits.
        interactor.fetchRecommendations(
            onSuccess = { dataModel ->
                KitsComponentHolder.component.pdpKitsViewModelTransformer()
                    .map(dataModel)
                    .ifPresentOrElse(
                        ifAbsent = {
                            KitsComponentHolder.component.view.showKitsEmptyState()
                        },
                        block = { viewModel ->
                            KitsComponentHolder.component.view.updateKits(
                                viewModel.included,
                                viewModel.optional
                            )
                        }
                    )
            },
            onError = { throwable ->
                if (throwable !is MissingProductDataException) {
                    // A MissingProductDataException, raised by the interactor when the bundle
                    // carries no product data, produces no failure message; every other error
                    // shows GENERAL_ERROR.
                    KitsComponentHolder.component.view.showFailure(
                        PDPKitsSection.FailureReason.GENERAL_ERROR
                    )
                }
            }
        )
    }

    override fun onKitUpdated(item: PdpKitsItem) {
        interactor.selectKit(item)
    }

    override fun onOptionsChanged(category: PdpOptions.Category) {
    }

    /**
     * Selecting a kit calls removeKit, which in the interactor ends in quantity navigation for the
     * matched item.
     */
    override fun onKitSelected(item: PdpKitsItem) {
        interactor.removeKit(item)
    }

    override fun onKitDeselected(item: PdpKitsItem) {
        interactor.updateKit(item)
    }

    override fun onKitQuantityChanged(kitItem: PdpKitsItem, item: OptionItem) {
        interactor.trackKit(kitItem, item)
    }
}
