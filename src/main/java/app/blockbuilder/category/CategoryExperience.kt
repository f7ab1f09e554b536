/*
 * Holds one category id and carries it through an Android Parcel, so it can travel wherever a
 * ParcelableBlockMarker is expected.
 */
package app.blockbuilder.category

import android.os.Parcel
import android.os.Parcelable
import blockbuilder.model.ParcelableBlockMarker

data class CategoryExperience(val categoryId: String) : ParcelableBlockMarker {
  /**
   * Reads back the single string that writeToParcel writes; a null string there throws at !!.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString()!!
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(categoryId)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<CategoryExperience> {

    override fun createFromParcel(parcel: Parcel): CategoryExperience {
      return CategoryExperience(parcel)
    }

    override fun newArray(size: Int): Array<CategoryExperience?> {
      return arrayOfNulls(size)
    }

  }
}
