/*
 * Registry item that also tracks whether it is selected. The imported item is passed, under an
 * alias, to the `RegistryCyroTroItem` base constructor together with the resources, position and
 * layout flags. The manufacturer and quantity labels use the same format resources as
 * `ItemSummaryCell`, but they are built on each call rather than cached.
 */
package app.registry.cyrotro.items2

import android.content.res.Resources
import app.databinding12.R
import app.price.PriceFormatter
import d.a.registry.items.model.RegistryCyroTroItem as RegistryItem
import app.registry.cyrotro2.RegistryCyroTroItem

open class SelectableRegistryItem(
    private val resources: Resources,
    item: RegistryItem,
    private var selected: Boolean,
    priceFormatter: PriceFormatter,
    position: Int,
    containInRegKit: Boolean,
    in1CellForSmallDevice: Boolean,
    phoneForMergingRegKitIcon: Boolean
) : RegistryCyroTroItem(item, resources, position, containInRegKit, priceFormatter, in1CellForSmallDevice, phoneForMergingRegKitIcon) {

    /**
     * Formats the inherited manufacturer name on every call, so it always reflects the base item's
     * current value.
     */
    fun getManufacturerLabel(): String {
        return resources.getString(
            R.string.registry_cyrotro_by_manufacturer_format,
            manufacturerName
        )
    }

    fun getQuantityLabel(): String {
        return resources.getString(
            R.string.registry_cyrotro_qty_colon_format,
            quantity
        )
    }

    /**
     * Only `setSelected` changes this value after construction; reading it has no side effects.
     */
    fun isSelected(): Boolean {
        return selected
    }

    /**
     * Whether the gift has a status line to show.
     */
    fun hasStatus(): Boolean = statusText.isNotEmpty()

    /**
     * The value is stored before `notifyChange()` so that observers reading `isSelected()` in
     * response see the new state.
     */
    fun setSelected(selected: Boolean) {
        this.selected = selected
        notifyChange()
    }
}
