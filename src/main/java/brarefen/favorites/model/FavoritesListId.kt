/*
 * Carries one favorites list id across Android Parcel boundaries.
 */
package brarefen.favorites.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable holder for the id of a favorites list.
 */
open class FavoritesListId(
    val listId: Long
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FavoritesListId> {
        /**
         * Reads exactly one long, mirroring the single writeLong in writeToParcel, so the two must
         * stay in step. It always builds a plain FavoritesListId.
         */
        override fun createFromParcel(parcel: Parcel): FavoritesListId {
            return FavoritesListId(
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<FavoritesListId?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(listId)
    }
}
