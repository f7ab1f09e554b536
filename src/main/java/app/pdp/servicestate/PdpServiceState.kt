package app.pdp.servicestate

import android.os.Parcelable
import app.pdp.selection.PdpKitSelection
import app.pdp.selection.PdpOptionsSelection
import app.pdp.selection.PdpZipCodeState2
import app.permissions.Permissions

/**
 * Represents the state of the PDP service.
 */
interface PdpServiceState : Parcelable {

    /**
     * The price info (zip code validity) is a PdpZipCodeState2. Because the interface extends Parcelable, every
     * implementation must be able to parcel it.
     */
    val priceInfo: PdpZipCodeState2?

    /**
     * Describes shipping options.
     */
    val shippingInfo: PdpOptionsSelection?

    /**
     * Kit selections, one per entry. An empty list means there are no selections.
     */
    val options: List<PdpKitSelection>?

    /**
     * Related items.
     */
    val relatedItems: List<Permissions>

    /**
     * Is sponsored.
     */
    val isSponsored: Boolean?

    /**
     * Average rating.
     */
    val averageRating: Float?

    /**
     * Rating count.
     */
    val ratingCount: Int?

    /**
     * Inventory count.
     */
    val inventoryCount: Int?

    /**
     * Is available.
     */
    val isAvailable: Boolean?

    /**
     * Is in stock.
     */
    val isInStock: Boolean?
}
