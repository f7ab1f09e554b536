/*
 * Parcelable pairing of a chosen option with a quantity that defaults to 1. It does not override
 * equals, so two items compare by identity.
 */
package app.pdp.selection

import android.os.Parcel
import android.os.Parcelable
import app.pdp.model.PDPOptions.Category.Option

class PdpSelectionItem(
    val value: Option,
    val quantity: Int = 1
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The option is written first and the creator reads it first, before the quantity int.
        dest.writeParcelable(value, flags)
        dest.writeInt(quantity)
    }

    private class PdpSelectionItemCreator : Parcelable.Creator<PdpSelectionItem> {
        override fun createFromParcel(parcel: Parcel): PdpSelectionItem {
            return PdpSelectionItem(
                parcel.readParcelable(PdpSelectionItem::class.java.classLoader),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PdpSelectionItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PdpSelectionItem> = PdpSelectionItemCreator()
    }
}
