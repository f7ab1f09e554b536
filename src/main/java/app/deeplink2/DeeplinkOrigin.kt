/*
 * Lists where a deep link came from, each with a scribeKey label. The enum is parcelled by writing
 * its constant name and read back with valueOf.
 */
package app.deeplink2

import android.os.Parcel
import android.os.Parcelable

enum class DeeplinkOrigin(val scribeKey: String) : Parcelable {
    INTERNAL("Internal"),
    EXTERNAL("External"),
    PUSH("Push");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<DeeplinkOrigin> {
        override fun createFromParcel(parcel: Parcel): DeeplinkOrigin {
            // Throws if the parcel holds null or a name matching no constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DeeplinkOrigin?> {
            return arrayOfNulls(size)
        }
    }
}
