/*
 * Pairs a title with a body text and passes them as a Parcelable or as Serializable; title is
 * written and read before text, and both must be non-null when read back.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

class TitledText(
        val title: String,
        val text: String
) : Parcelable, java.io.Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(text)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TitledText> = TitledTextCreator()
    }

    private class TitledTextCreator : Parcelable.Creator<TitledText> {

        override fun createFromParcel(parcel: Parcel): TitledText =
                TitledText(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<TitledText?> = arrayOfNulls(size)
    }
}
