/*
 * Bundles the product data model with the selected options as a PriceCalculator input, compared
 * and hashed by value over both fields.
 */
package pdp.price

import app.pdp.selection.PdpSelectionItem
import app.pdp.model.PDPProductDataModel as ProductDataModel

class PriceCalculatorInput(
        val dataModel: ProductDataModel,
        val selectedOptions: List<PdpSelectionItem>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceCalculatorInput) return false

        if (dataModel != other.dataModel) return false
        // List equality is order-sensitive, so the same options in another order give unequal
        // inputs.
        if (selectedOptions != other.selectedOptions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dataModel.hashCode()
        result = 31 * result + selectedOptions.hashCode()
        return result
    }

    override fun toString(): String {
        return "PDPPriceCalculatorInput(dataModel=$dataModel, selectedOptions=$selectedOptions)"
    }
}
