/*
 * Service state for a single kit item that carries only the parent's matching kit selection and
 * nothing else.
 */
package app.pdp.kits.mapper

import android.os.Parcel
import app.permissions.Permissions
import app.pdp.selection.PdpKitSelection
import app.pdp.servicestate.PdpServiceState

class KitItemState(val kitSelectionForItem: PdpKitSelection?): PdpServiceState {
    override val ratingCount = null
    /**
     * Shipping info and inventory count come from the selection and are null when no selection
     * matched; every other scalar field is fixed to null.
     */
    override val shippingInfo = kitSelectionForItem?.selectedOptions
    override val inventoryCount: Int? = kitSelectionForItem?.quantity
    override val isSponsored = null
    override val averageRating = null
    override val isInStock = null
    override val isAvailable = null
    override val priceInfo = null
    /**
     * Both list getters build a new empty list on each access.
     */
    override val options: List<PdpKitSelection>
        get() = listOf()
    override val relatedItems: List<Permissions>
        get() = listOf()

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
    }

    override fun describeContents(): Int = -1
}
