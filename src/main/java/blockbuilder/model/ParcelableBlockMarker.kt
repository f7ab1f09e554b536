package blockbuilder.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Marker interface for block models that can be written to a parcel.
 */
interface ParcelableBlockMarker : Parcelable {
    /**
     * Holds no state, so the generated parcel code writes no fields.
     */
    @Parcelize
    object ParcelableBlockObject : ParcelableBlockMarker
}
