/*
 * Combines the page's VIPER view with the quantity, kits and options interactors. It adds view
 * attachment, an inventory action listener, lifecycle calls, clearing, and loading of selected
 * options.
 */
package pdp.contract

import app.kits.PDPKitsSection
import app.mvp.ViperView
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.ui.layout.OptionsSectionContract
import app.inventory.WellarexInventoryStore.InventoryState
import d.a.z.sb.b.quantity.QuantitySection.QuantitySectionPresenter

interface PdpPresenter : ViperView<PdpSectionPresenter, PdpTitleView>,
    QuantitySectionPresenter,
    PDPKitsSection.Interactor,
    OptionsSectionContract.Interactor {

    fun attachView(view: PdpTitleView?)

    /**
     * The listener receives a nullable InventoryState, so it must cope with null.
     */
    fun setActionListener(listener: (InventoryState?) -> Unit)

    fun clear()

    fun onStart2()

    fun onViewStopped()

    /**
     * An option was saved, or the option selection completed, in the options flow
     * (OptionChangeObserver hands these on).
     */
    fun onOptionSaved()

    fun onOptionSelectionComplete()

    /**
     * The option ids here are Int, while PdpSectionDataSource's item loads take Long. showLoading
     * receives the product data model.
     */
    fun loadSelectedOptions(
        sku: String,
        optionIds: List<Int>,
        reload: Boolean,
        showLoading: (ProductDataModel) -> Unit
    )
}
