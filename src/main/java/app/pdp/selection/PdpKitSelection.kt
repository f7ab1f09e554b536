/*
 * Parcelable kit line holding a sku, its optional option selection and a quantity. writeToParcel
 * and the creator must keep the same field order.
 */
package app.pdp.selection

import android.os.Parcel
import android.os.Parcelable

data class PdpKitSelection(
    val sku: String,
    val selectedOptions: PdpOptionsSelection?,
    val quantity: Int
) : Parcelable {

    override fun toString(): String =
        "PDPKitSelection(sku=$sku, selectedOptions=$selectedOptions, quantity=$quantity)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sku)
        // writeParcelable also accepts a null selection, and readParcelable then returns null, so
        // a missing selectedOptions round-trips.
        dest.writeParcelable(selectedOptions, flags)
        dest.writeInt(quantity)
    }
    
    private class PdpKitSelectionCreator : Parcelable.Creator<PdpKitSelection> {
        override fun createFromParcel(parcel: Parcel): PdpKitSelection {
            return PdpKitSelection(
                parcel.readString(),
                parcel.readParcelable(PdpKitSelection::class.java.classLoader),
                parcel.readInt()
            )
        }
        override fun newArray(size: Int): Array<PdpKitSelection?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PdpKitSelection> = PdpKitSelectionCreator()
    }
}
