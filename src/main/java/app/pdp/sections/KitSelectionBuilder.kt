/*
 * Builds kit selections from a kit's included items and sends them to the state channel as a
 * request callback.
 */
package app.pdp.sections

import app.pdp.selection.PdpKitSelection
import app.pdp.model.PDPKit as ProductKit
import app.notifications.phone.editnumber.getBaseSku

class KitSelectionBuilder(private val repository: PdpRepository) : (ProductKit) -> Unit {
    override fun invoke(kit: ProductKit) {

        val selections = kit.included
                .filter {
                    // Items at quantity 0 or below are dropped, and an empty list is still sent.
                    it.quantityDataModel.quantity > 0
                }
                .map {
                    PdpKitSelection(it.getBaseSku(), null, it.quantityDataModel.quantity)
                }

        repository.stateManager.setRequestCallback {
            it.setKitSelections(selections)
        }
    }
}
