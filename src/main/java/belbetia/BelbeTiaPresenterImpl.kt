package belbetia

import app.belbetia.model.AdditionalService
import app.belbetia.model.AdditionalServiceSection
import app.belbetia.model.ByoProductSummary
import app.belbetia.model.InstallationOption
import app.belbetia.model.InstallationServicesState
import app.belbetia.model.RequiredComponentService
import app.displayurl.model.WarrantyOption
import app.tracking.TransactionToken
import javax.inject.Provider

/**
 * The build-your-order screen's interactor over the order that [state] builds from the screen's initial state: a tap
 * on a warranty, an installation, a required component or an additional service changes the order's selection and
 * the presenter refreshes the totals; a tap on a section opens its service information; continuing sends the chosen
 * service skus and warranty for the cart line, and the screen closes to the cart once they are in.
 */
class BelbeTiaPresenterImpl(
    private val state: Provider<ByoProductSummary>,
    private val repository: BelbeTiaRepository,
    private val tracker: BelbeTiaTracker,
    private val trackingInfo: TransactionToken
) : BelbeTiaPresenter {

    private var presenter: BelbeTiaView? = null
    private var router: BelbeTiaRouter? = null
    private val summary: ByoProductSummary by lazy { state.get() }

    init {
        repository.attach(this)
    }

    override fun setPresenter(p: BelbeTiaView) {
        presenter = p
    }

    override fun setRouter(r: BelbeTiaRouter) {
        router = r
    }

    override fun refreshView() {
        presenter?.showDataModel(summary)
    }

    override fun getSummaryText(): String = summary.totalPrice

    /** The installations, their required components and the additional service, by sku, comma separated. */
    override fun continueToCart() {
        val serviceSkus = (summary.installationLabels + summary.installationNotes + summary.additionalServiceSku)
            .filter { it.isNotEmpty() }
        repository.submitOrder(serviceSkus.joinToString(","), summary.warrantySku, summary.orderProductId,
            trackingInfo.transactionId)
    }

    override fun exit() {
        router?.closeScreen()
    }

    override fun detach() {
        router = null
    }

    override fun clearSelection() {
        repository.clear()
    }

    override fun onViewDestroyed() {
        repository.clear()
    }

    override fun onItemSelected(inputCard: WarrantyOption, showFLF: Boolean) {
        summary.selectWarranty(inputCard)
        presenter?.onDataChanged()
    }

    override fun onPriceClicked() {
        tracker.trackNavigation(BelbeTiaTracker2.ServiceType.WARRANTY)
    }

    override fun onExpandableItemClicked(model: InstallationOption) {
        summary.selectInstallationOption(model)
        presenter?.onDataChanged()
    }

    override fun onChildItemClicked(model: RequiredComponentService) {
        summary.selectRequiredComponent(model)
        presenter?.onDataChanged()
    }

    override fun onItemGroupClicked(state: InstallationServicesState) {
        tracker.trackNavigation(BelbeTiaTracker2.ServiceType.INSTALLATION)
        router?.openInstallationScreen(state)
    }

    override fun onItemClicked(model: AdditionalService) {
        summary.selectAdditionalService(model)
        presenter?.onDataChanged()
    }

    override fun onGroupSelected(section: AdditionalServiceSection) {
        tracker.trackNavigation(BelbeTiaTracker2.ServiceType.ADDITIONAL)
        router?.openAdditionalServiceScreen(section)
    }
}
