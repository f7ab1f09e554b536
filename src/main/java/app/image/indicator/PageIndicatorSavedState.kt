/*
 * Keeps a page indicator's count and selected index through view state saving: writeToParcel
 * appends both ints after the superclass state, and the Parcel constructor reads them back in that
 * same order, so the two must change together.
 */
package app.image.indicator

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.view.View

/**
 * Implementation of SavedState for PageIndicators
 */
internal class PageIndicatorSavedState : View.BaseSavedState {

    var count: Int = 0
    var selectedIndex: Int = 0

    constructor(superState: Parcelable) : super(superState) {}

    @SuppressLint("ParcelClassLoader")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(count)
        parcel.writeInt(selectedIndex)
    }

    @SuppressLint("ParcelClassLoader")
    constructor(source: Parcel) : super(source) {
        count = source.readInt()
        selectedIndex = source.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Kotlin exposes it as the static CREATOR field that Android
     * looks up to rebuild this state from a Parcel.
     */
    companion object CREATOR: Parcelable.Creator<PageIndicatorSavedState> {
        override fun createFromParcel(parcel: Parcel): PageIndicatorSavedState {
            return PageIndicatorSavedState(parcel)
        }

        override fun newArray(size: Int): Array<PageIndicatorSavedState?> {
            return arrayOfNulls(size)
        }
    }
}
