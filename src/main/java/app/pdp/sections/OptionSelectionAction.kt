/*
 * Serves as a callback that forwards a possibly null product data model into the option handling
 * of the sections presenter.
 */
package app.pdp.sections

import app.optionchange.OptionSelected
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.selection.PdpOptionsSelection
import pdp.di.FlowUtils

/**
 * Hands the product data model to [FlowUtils.applyProductData] together with a [ProductOptionAction].
 */
internal class OptionSelectionAction(
    private val presenter: PdpSectionsPresenter,
    private val optionSelection: PdpOptionsSelection,
    private val optionSelected: OptionSelected
) : (ProductDataModel?) -> Unit {
    override fun invoke(productDataModel: ProductDataModel?) {
        // A new ProductOptionAction is built on every call, and a null model is passed on as it
        // is.
        FlowUtils.applyProductData(productDataModel, ProductOptionAction(presenter, optionSelection, optionSelected))
    }
}
