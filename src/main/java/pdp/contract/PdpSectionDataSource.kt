/*
 * Declares the data side bound to a PdpPresenter. It sets the sku, loads or refreshes items by
 * option ids, loads selected options, and clears its state.
 */
package pdp.contract

import app.mvp.ViperViewBinder
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.product.model.PdpProduct

interface PdpSectionDataSource : ViperViewBinder<PdpPresenter> {

    fun setSku(sku: String)

    /**
     * Load and refresh share one signature: Long option ids, with a PdpProduct handed to
     * showLoading. loadSelectedOptions differs, taking Int ids, a reload flag and a
     * ProductDataModel callback.
     */
    fun loadItemsById(
        sku: String,
        optionIds: List<Long>,
        showLoading: (PdpProduct) -> Unit
    )

    fun refreshItemsById(
        sku: String,
        optionIds: List<Long>,
        showLoading: (PdpProduct) -> Unit
    )

    fun loadSelectedOptions(
        sku: String,
        optionIds: List<Int>,
        reload: Boolean,
        showLoading: (ProductDataModel) -> Unit
    )

    fun clear()
}
