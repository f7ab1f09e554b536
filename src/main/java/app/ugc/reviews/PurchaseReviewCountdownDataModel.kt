/*
 * Carries a review deadline countdown (two expiry flags plus optional remaining hours and days)
 * across Android parcels. writeToParcel emits the four fields in a fixed order, and the private
 * creator reads them back in that same order, so both sides must change together.
 */
package app.ugc.reviews

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import app.ar.util.HelperUtils

@SuppressLint("ParcelCreator")
data class PurchaseReviewCountdownDataModel(
    val expiresInLessThan48Hours: Boolean,
    val remainingHours: Int?,
    val expiresInLessThan7Days: Boolean,
    val remainingDays: Int?
) : Parcelable {

    override fun describeContents(): Int = 0

    // Nullable ints are written as a presence flag (0 = null, 1 = present) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans go out as 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if (expiresInLessThan48Hours) 1 else 0)
        when (val rh = remainingHours) {
            null -> dest.writeInt(0)
            else -> HelperUtils.writeIntPair(dest, 1, rh)
        }
        dest.writeInt(if (expiresInLessThan7Days) 1 else 0)
        when (val rd = remainingDays) {
            null -> dest.writeInt(0)
            else -> HelperUtils.writeIntPair(dest, 1, rd)
        }
    }

    private class ReviewCountdownCreator : Parcelable.Creator<PurchaseReviewCountdownDataModel> {
        /**
         * Kotlin evaluates these named arguments in the order written, which keeps the reads
         * aligned with writeToParcel; a null count consumes only its flag.
         */
        override fun createFromParcel(source: Parcel): PurchaseReviewCountdownDataModel =
            PurchaseReviewCountdownDataModel(
                expiresInLessThan48Hours = source.readInt() != 0,
                remainingHours = if (source.readInt() == 0) null else source.readInt(),
                expiresInLessThan7Days = source.readInt() != 0,
                remainingDays = if (source.readInt() == 0) null else source.readInt()
            )

        override fun newArray(size: Int): Array<PurchaseReviewCountdownDataModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseReviewCountdownDataModel> = ReviewCountdownCreator()
    }
}
