/*
 * Selects a product response's default options in the mutable page state, one selection per id,
 * each with quantity 1.
 */
package app.pdp.sections

import app.product.model.PdpProduct
import app.pdp.state.mutable.MutablePdpState
import app.pdp.selection.PdpSelectionItem
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.notifications.phone.editnumber.findOptionById

class AddResponseItemsAction(val response: PdpProduct, val productDataModel: ProductDataModel) : (MutablePdpState) -> Unit {
    override fun invoke(state: MutablePdpState) {
        response.defaultOptionIds?.forEach {
            // Ids that the data model cannot resolve are skipped without error.
            productDataModel.findOptionById(it)?.let {
                state.selectOption(productDataModel, PdpSelectionItem(it, 1))
            }
        }
    }
}
