/*
 * Wraps an optional home-screen tab index as a Parcelable, so that it can be passed along when a
 * fragment is shown.
 */
package app.browse.loading

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class BrowseViewContext(val homescreenTabIndex: Int?) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // A leading 0 marks a missing index; 1 is followed by the index itself.
    if (homescreenTabIndex == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(homescreenTabIndex)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Creator<BrowseViewContext> = BrowseViewContextCreator()
  }

  private class BrowseViewContextCreator : Creator<BrowseViewContext> {
    override fun createFromParcel(parcel: Parcel): BrowseViewContext {
      // Must read in the order writeToParcel writes. A null index is written as [0] and read back
      // as null; index 3 is written as [1, 3]. Any nonzero flag makes it read the index.
      return BrowseViewContext(if (parcel.readInt() == 0) null else parcel.readInt())
    }

    override fun newArray(size: Int): Array<BrowseViewContext?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Gives a context with no tab index.
   */
  constructor() : this(null)
}
