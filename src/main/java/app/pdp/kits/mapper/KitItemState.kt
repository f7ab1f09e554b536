package app.pdp.kits.mapper

import android.os.Parcel
import app.permissions.Permissions
import app.pdp.selection.PdpKitSelection
import app.pdp.servicestate.PdpServiceState

/**
 * Carries only the selected options and quantity from one kit selection. With a null selection,
 * every field is null or empty.
 */
class KitItemState(val kitSelectionForItem: PdpKitSelection?): PdpServiceState {
    override val selectedImage = null
    override val optionsSelection = kitSelectionForItem?.selectedOptions
    override val selectedQuantity: Int? = kitSelectionForItem?.quantity
    override val isOptionSelected = null
    override val squareFeetNeeded = null
    override val isFavorited = null
    override val isAddToCartEnabled = null
    override val zipCode = null
    override val kitSelections: List<PdpKitSelection>
        get() = listOf()
    override val permissions: List<Permissions>
        get() = listOf()

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
    }

    override fun describeContents(): Int = -1
}
