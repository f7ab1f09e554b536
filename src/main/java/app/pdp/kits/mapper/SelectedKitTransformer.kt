/*
 * Derives a kit item's state by looking up the parent's selected option for that item.
 */
package app.pdp.kits.mapper

import app.notifications.phone.editnumber.baseSku
import app.common.phone.editnumber.mapSafely
import app.pdp.Converter2
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.servicestate.PdpServiceState

class SelectedKitTransformer: Converter2<SelectedKitTransformer.Input, KitItemState> {
    override fun mapList(list: List<Input>): List<KitItemState> = mapSafely(list)

    override fun map(input: Input): KitItemState {
        val item = input.item
        // Matches on the item's base SKU and takes the first hit; null options or no match give a
        // state with a null selection.
        val selection = input.parentState.options?.firstOrNull { it.sku == item.baseSku }
        return KitItemState(selection)
    }
    data class Input(val item: ProductDataModel, val parentState: PdpServiceState)
}
