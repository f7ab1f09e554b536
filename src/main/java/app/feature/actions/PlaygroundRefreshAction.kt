/*
 * Singleton marker carried with fetch params; it writes one int to a Parcel and reads back as the
 * same object, so identity checks still hold after a Parcel round trip.
 */
package app.feature.actions

import android.os.Parcel
import android.os.Parcelable
import blockbuilder.model.ParcelableBlockMarker

object PlaygroundRefreshAction : ParcelableBlockMarker {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PlaygroundRefreshAction> = PlaygroundRefreshActionCreator()

    private class PlaygroundRefreshActionCreator : Parcelable.Creator<PlaygroundRefreshAction> {
        override fun createFromParcel(parcel: Parcel): PlaygroundRefreshAction {
            // Consumes the int written by writeToParcel to keep the parcel position aligned; its
            // value is ignored.
            parcel.readInt()
            return PlaygroundRefreshAction
        }

        override fun newArray(size: Int): Array<PlaygroundRefreshAction?> = arrayOfNulls(size)
    }
}
