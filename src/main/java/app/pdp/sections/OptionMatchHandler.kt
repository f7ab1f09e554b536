/*
 * Wires the state repository for an option selection when the received product data model's base
 * sku matches the selected option's sku.
 */
package app.pdp.sections

import app.optionchange.OptionSelected
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.servicestate.PdpServiceState
import app.notifications.phone.editnumber.getBaseSku

class OptionMatchHandler(
    private val optionSelected: OptionSelected,
    private val viRRouter: ViRRouter
) : (ProductDataModel) -> Unit {
    override fun invoke(selectedDataModel: ProductDataModel) {
        // A model with a different base sku leaves both callbacks untouched.
        if (selectedDataModel.getBaseSku() == optionSelected.getSku()) {
            viRRouter.pdpStateRepository.setRequestCallback(OptionSelectionAction(optionSelected, selectedDataModel))
            // Each emitted service state applies the selected option with that state's shipping
            // info.
            viRRouter.pdpStateRepository.setResponseCallback(object : (PdpServiceState) -> Unit {
                override fun invoke(state: PdpServiceState) {
                    viRRouter.applySelectedOption(optionSelected, state.getShippingInfo())
                }
            })
        }
    }
}
