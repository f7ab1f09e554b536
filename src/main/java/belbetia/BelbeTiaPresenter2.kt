/*
 * Drives the build-your-order screen. It keeps the attached BelbeTiaScreen, forwards taps and
 * lifecycle calls to the interactor, and turns a ByoProductSummary into header, section and
 * cost-summary bricks. The interactor receives this object as its presenter at construction and
 * sends data back through showDataModel and onDataChanged. Sections appear only if a view is
 * attached when showDataModel runs. The cost summary can be refreshed only after showDataModel has
 * created its view model.
 */
package belbetia

import app.belbetia.model.ByoProductSummary
import app.belbetia.section.ItemGroupViewModel
import app.belbetia.section.ItemListViewModel
import app.belbetia.section.PriceViewModel
import app.brick3.SimpleTextBrick
import app.price.PriceFormatter
import app.relateditems.cards.ItemHeaderComponent
import homepage.carousel.costsummary.CostSummaryModel
import homepage.carousel.costsummary.CostSummaryViewModel

class BelbeTiaPresenter2 constructor(
        private val interactor: BelbeTiaPresenter,
        private val tracker: BelbeTiaTracker,
        private val priceFormatter: PriceFormatter
) : BelbeTiaView {
    private var view: BelbeTiaScreen? = null
    private var buildYourOrderdataModel: ByoProductSummary? = null
    private var costSummaryViewModel: CostSummaryViewModel? = null

    init {
        // Registering here means the interactor already holds this presenter when attachView later
        // gives it the router.
        interactor.setPresenter(this)
    }

    override fun onDataChanged() {
        view?.refreshTotalPrice()
        view?.refreshCostSummary()
    }

    override fun attachView(view: BelbeTiaScreen, router: BelbeTiaRouter) {
        this.view = view
        interactor.setRouter(router)
        // Every attach records a DISPLAY event for the screen through the tracker.
        tracker.trackDismiss()

        // Data is requested only for an empty view. A view that already has its sections keeps
        // them and only gets its totals and cost summary refreshed below.
        if (view.isEmpty()) {
            interactor.refreshView()
        }
        view.refreshTotalPrice()
        view.refreshCostSummary()
    }

    override fun onRefreshCostSummary() {
        // Does nothing until showDataModel has built a cost summary. dataModel must be a
        // CostSummaryModel or the cast throws, and summaryItems is null if no summary has been
        // stored.
        costSummaryViewModel?.let {
            (it.dataModel as CostSummaryModel).setCostSummaryData(buildYourOrderdataModel?.summaryItems)
        }
        costSummaryViewModel?.notifyChange()
    }

    override fun detachView() {
        // Clearing the view makes later data callbacks, which all go through view?, do nothing
        // until the next attach.
        view = null
        interactor.detach()
    }

    override fun onContinueToCartClicked() {
        interactor.continueToCart()
    }

    override fun destroy() {
        // Unlike detachView, this asks the interactor to clear the selection.
        interactor.clearSelection()
    }

    override fun showDataModel(buildYourOrderdataModel: ByoProductSummary) {
        // Stored before the view check. With no view attached, nothing is added and no cost
        // summary is created.
        this.buildYourOrderdataModel = buildYourOrderdataModel
        view?.let {
            it.showCompleteYourPurchase(SimpleTextBrick(buildYourOrderdataModel.byoHeader), SimpleTextBrick(buildYourOrderdataModel.byoSubHeader))
            // Sections go in a fixed order: installation, warranty, then additional services, and
            // installation has no sub-header. Each one is added only when its own has...() check
            // is true.
            if (buildYourOrderdataModel.hasInstallationOptions()) {
                it.addServiceHeader(SimpleTextBrick(buildYourOrderdataModel.installationHeader))
                it.addInstallationSection(ItemGroupViewModel(buildYourOrderdataModel.installationSection, interactor))
            }

            if (buildYourOrderdataModel.hasWarrantyOptions()) {
                it.addServiceHeader(SimpleTextBrick(buildYourOrderdataModel.warrantyHeader))
                it.addServiceSubHeader(SimpleTextBrick(buildYourOrderdataModel.warrantySubHeader))
                it.addWarrantySection(PriceViewModel(buildYourOrderdataModel.warrantySection, interactor, priceFormatter))
            }

            if (buildYourOrderdataModel.hasAdditionalServices()) {
                it.addServiceHeader(SimpleTextBrick(buildYourOrderdataModel.additionalServiceHeader))
                it.addServiceSubHeader(SimpleTextBrick(buildYourOrderdataModel.additionalServiceSubHeader))
                it.addAdditionalServiceSection(ItemListViewModel(buildYourOrderdataModel.additionalServiceSection, interactor))
            }
            it.showAddedToCart(ItemHeaderComponent(buildYourOrderdataModel.selectedProduct))
            // A new cost summary is built only when at least one service section was added above.
            if (buildYourOrderdataModel.hasInstallationOptions() || buildYourOrderdataModel.hasWarrantyOptions() || buildYourOrderdataModel.hasAdditionalServices()) {
                costSummaryViewModel = CostSummaryViewModel(buildYourOrderdataModel.costSummary, NoOpListener())
                it.showServiceCostSummary(costSummaryViewModel!!)
            }
        }
    }

    override fun getSummaryText(): String = interactor.getSummaryText()

}
