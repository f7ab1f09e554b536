/*
 * Applies an option pick to the product page state: it sets the cascade flag and inventory map
 * from the pick, then selects the picked option.
 */
package app.pdp.sections

import app.notifications.phone.editnumber.findOptionById
import app.optionchange.OptionSelected
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.selection.PdpSelectionItem
import app.pdp.state.mutable.MutablePdpState

internal class OptionSelectedAction(
    private val optionSelected: OptionSelected,
    private val productDataModel: ProductDataModel
) : (MutablePdpState) -> Unit {
  override fun invoke(mutablePDPState: MutablePdpState) {
    mutablePDPState.setOptionsFlag(optionSelected.isCascadeDown)
    mutablePDPState.setInventory(optionSelected.productOptionMap)
    // Nothing is selected when the option id is not found in the product data; when it is found,
    // the option is selected with quantity 1.
    findOptionById(productDataModel, optionSelected.optionId)?.let { option ->
      mutablePDPState.selectOption(productDataModel, PdpSelectionItem(option, 1))
    }
  }
}
