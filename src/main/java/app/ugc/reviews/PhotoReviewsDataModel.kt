/*
 * Parcelable pair of ireId and a thumbnail string, with the Parcelable code generated by
 * @Parcelize.
 */
package app.ugc.reviews

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class PhotoReviewsDataModel(
        val ireId: Long,
        val thumbnail: String
) : Parcelable
