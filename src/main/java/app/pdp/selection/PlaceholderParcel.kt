/*
 * Parcelable with no fields, so every instance carries the same content.
 */
package app.pdp.selection

import android.os.Parcel
import android.os.Parcelable

class PlaceholderParcel : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // One int is written, and the creator reads it and discards it, so the reads stay aligned
        // with what was written.
        out.writeInt(1)
    }

    private class PlaceholderParcelCreator : Parcelable.Creator<PlaceholderParcel> {
        override fun createFromParcel(parcel: Parcel): PlaceholderParcel {
            // The value that is read is ignored; only consuming it matters.
            parcel.readInt()
            return PlaceholderParcel()
        }

        override fun newArray(size: Int): Array<PlaceholderParcel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceholderParcel> = PlaceholderParcelCreator()
    }
}
