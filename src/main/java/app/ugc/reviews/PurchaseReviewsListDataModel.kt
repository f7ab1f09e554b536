/*
 * Parcelable holder for three review lists, reviewer name, location, upload token and a vote
 * count. writeToParcel writes these fields one by one in a fixed order, and CREATOR reads them
 * back in that same order.
 */
package app.ugc.reviews

import android.os.Parcel
import android.os.Parcelable

data class PurchaseReviewsListDataModel(
    var incompleteReviews: List<PurchaseReviewDataModel> = emptyList(),
    var pastCompleteReviews: List<PurchaseReviewDataModel> = emptyList(),
    var pastPendingReviews: List<PurchaseReviewDataModel> = emptyList(),
    var reviewerName: String = "",
    var reviewerLocation: String = "",
    var uploadAuthToken: String = "",
    val votedReviewCount: Int = 0
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Each list is written as its size followed by its items. For two incomplete, zero
            // complete and one pending review, the parcel holds 2, item, item, 0, 1, item, then
            // the three strings and the count.
            writeInt(incompleteReviews.size)
            incompleteReviews.forEach { writeParcelable(it, flags) }
            writeInt(pastCompleteReviews.size)
            pastCompleteReviews.forEach { writeParcelable(it, flags) }
            writeInt(pastPendingReviews.size)
            pastPendingReviews.forEach { writeParcelable(it, flags) }
            writeString(reviewerName)
            writeString(reviewerLocation)
            writeString(uploadAuthToken)
            writeInt(votedReviewCount)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseReviewsListDataModel> = object : Parcelable.Creator<PurchaseReviewsListDataModel> {
            // Reads fields in exactly the order writeToParcel writes them, so reordering either
            // side misaligns every later read. Each !! throws if a string comes back null.
            override fun createFromParcel(source: Parcel) = PurchaseReviewsListDataModel(
                incompleteReviews = source.readReviewList(),
                pastCompleteReviews = source.readReviewList(),
                pastPendingReviews = source.readReviewList(),
                reviewerName = source.readString()!!,
                reviewerLocation = source.readString()!!,
                uploadAuthToken = source.readString()!!,
                votedReviewCount = source.readInt()
            )

            override fun newArray(size: Int): Array<PurchaseReviewsListDataModel?> = arrayOfNulls(size)
        }

        // Reads a size-prefixed list of parcelable reviews.
        @Suppress("UNCHECKED_CAST")
        private fun Parcel.readReviewList(): List<PurchaseReviewDataModel> {
            // The size read here sets how many parcelables the loop reads next, so it must match
            // the count written before that list.
            val size = readInt()
            val list = ArrayList<PurchaseReviewDataModel?>(size)
            for (index in 0 until size) {
                list.add(readParcelable<PurchaseReviewDataModel>(PurchaseReviewsListDataModel::class.java.classLoader))
            }
            return list as List<PurchaseReviewDataModel>
        }
    }
}
