/*
 * Parcelable enum of the XR modes, written to a Parcel by name and rebuilt with valueOf.
 */
package app.melvolix.core

import android.os.Parcel
import android.os.Parcelable

/**
 * Defines different modes that features of VIR can support
 */
enum class XrMode : Parcelable {
    SEARCH_WITH_PHOTO,
    VIR3D;

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<XrMode> = object : Parcelable.Creator<XrMode> {
            // readString must return a name written by writeToParcel; a null makes the !! throw,
            // and an unknown name makes valueOf throw IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): XrMode = XrMode.valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<XrMode?> = arrayOfNulls(size)
        }
    }
}
