/*
 * Pairs an average rating with a count and parcels them as a float followed by an int.
 */
package pdp.config

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds an [average] rating together with its [count].
 */
data class Rating(val average: Float, val count: Int) : Parcelable {
  override fun describeContents() = 0

  override fun toString(): String = "PDPRating(average=$average, count=$count)"

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeFloat(average)
    dest.writeInt(count)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Rating> = object : Parcelable.Creator<Rating> {
      // Kotlin evaluates arguments left to right, so readFloat runs before readInt, matching the
      // write order.
      override fun createFromParcel(parcel: Parcel) = Rating(parcel.readFloat(), parcel.readInt())

      override fun newArray(size: Int) = arrayOfNulls<Rating>(size)
    }
  }
}
