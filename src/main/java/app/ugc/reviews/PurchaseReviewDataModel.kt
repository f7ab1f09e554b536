/*
 * Holds the review state of one purchased product and turns it into an Android Parcel and back by
 * hand. writeToParcel writes the fields in a fixed order, and the private creator reads them back
 * in exactly that order, so the two must change together. Nullable nested values are marked with
 * an int flag of 1 or 0, and the photo map is written as a count followed by key/value pairs. The
 * two helper methods work out results from the stored fields only.
 */
package app.ugc.reviews

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class PurchaseReviewDataModel(
    val reviewId: Int,
    val sku: String,
    val productName: String,
    val manufacturerName: String?,
    val productComment: String,
    val productImageUrl: String,
    var rating: Int,
    val reviewSubmissionDate: String,
    val reviewPhotos: Map<Long, PhotoReviewsDataModel>,
    var reviewerLocation: String,
    var reviewerName: String,
    var uploadAuthToken: String,
    val isTriedAndTrue: Boolean,
    val isFundedReview: Boolean,
    val isSupplierFundedReview: Boolean,
    val incentiveAmount: Double,
    val expirationDate: String?,
    val isExpired: Boolean,
    val countdownDataModel: PurchaseReviewCountdownDataModel?,
    var isPendingReview: Boolean,
    val orderId: Long,
    val manufacturerPartId: Long?,
    val helpfulVote: Int,
    val isOpenReview: Boolean,
    var isPastReview: Boolean
) : Parcelable {

    companion object {
        /**
         * JvmField makes CREATOR a static field on the class, which is where the Parcelable
         * framework looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseReviewDataModel> = ReviewParcelCreator()
    }

    /**
     * An unexpired review with incentiveAmount 5.0 gives true, and an expired one gives true only
     * if isTriedAndTrue is set. An amount of 0 counts as no incentive.
     */
    fun getIsIncentiveEligible(): Boolean = (!isExpired && incentiveAmount > 0) || isTriedAndTrue

    /**
     * Only name, sku, orderId and image URL are compared. Two entries for the same product in the
     * same order match even if their reviewId, rating or comment differ.
     */
    fun matchesProduct(dataModel: PurchaseReviewDataModel): Boolean {
        return productName == dataModel.productName &&
            sku == dataModel.sku &&
            orderId == dataModel.orderId &&
            productImageUrl == dataModel.productImageUrl
    }

    private class ReviewParcelCreator : Parcelable.Creator<PurchaseReviewDataModel> {
        override fun createFromParcel(parcel: Parcel): PurchaseReviewDataModel {
            val reviewId = parcel.readInt()
            // The second string in the stream is the one written from sku.
            val hpi = parcel.readString()!!
            val productName = parcel.readString()!!
            // manufacturerName may be null, and writeString/readString carry null without a
            // separate flag.
            val manufacturerName = parcel.readString()
            val reviewComment = parcel.readString()!!
            val imageUrl = parcel.readString()!!
            val rating = parcel.readInt()
            val reviewDate = parcel.readString()!!

            // The count written before the entries sets how many key/value pairs follow. A count
            // of 0 gives an empty map.
            val reviewPhotosSize = parcel.readInt()
            val reviewPhotosMap =
                LinkedHashMap<Long, PhotoReviewsDataModel>(reviewPhotosSize)
            for (i in 0 until reviewPhotosSize) {
                val key = parcel.readLong()
                // Entries are written with writeToParcel directly, with no null flag or class
                // name, so they are read back with the type's creator directly.
                val value = parcelableCreator<PhotoReviewsDataModel>().createFromParcel(parcel)
                reviewPhotosMap[key] = value
            }

            val reviewerLocation = parcel.readString()!!
            val reviewerName = parcel.readString()!!
            val uploadAuthToken = parcel.readString()!!
            val isTriedAndTrue = parcel.readInt() != 0
            val isFundedReview = parcel.readInt() != 0
            val isSupplierFundedReview = parcel.readInt() != 0
            val incentiveAmount = parcel.readDouble()
            val expirationTime = parcel.readString()
            val isExpired = parcel.readInt() != 0
            // A flag of 1 means a countdown model follows in the stream, and 0 means nothing was
            // written for it.
            val countdownDatamodelExists = parcel.readInt() != 0
            val countdownDataModel = if (countdownDatamodelExists) {
                PurchaseReviewCountdownDataModel.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val isPendingReview = parcel.readInt() != 0
            val orderId = parcel.readLong()
            // The long is read only when the flag is nonzero, which matches how writeToParcel
            // skips it for null.
            val manufacturerPartId = if (parcel.readInt() != 0) {
                parcel.readLong()
            } else {
                null
            }
            val helpfulVote = parcel.readInt()
            val isOpenReview = parcel.readInt() != 0
            val isPastReview = parcel.readInt() != 0

            return PurchaseReviewDataModel(
                reviewId,
                hpi,
                productName,
                manufacturerName,
                reviewComment,
                imageUrl,
                rating,
                reviewDate,
                reviewPhotosMap,
                reviewerLocation,
                reviewerName,
                uploadAuthToken,
                isTriedAndTrue,
                isFundedReview,
                isSupplierFundedReview,
                incentiveAmount,
                expirationTime,
                isExpired,
                countdownDataModel,
                isPendingReview,
                orderId,
                manufacturerPartId,
                helpfulVote,
                isOpenReview,
                isPastReview
            )
        }

        /**
         * The array's slots start out null, which the framework fills.
         */
        override fun newArray(size: Int): Array<PurchaseReviewDataModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(reviewId)
        out.writeString(sku)
        out.writeString(productName)
        out.writeString(manufacturerName)
        out.writeString(productComment)
        out.writeString(productImageUrl)
        out.writeInt(rating)
        out.writeString(reviewSubmissionDate)

        // The size goes first so the creator knows how many pairs to read.
        out.writeInt(reviewPhotos.size)
        for ((key, value) in reviewPhotos) {
            out.writeLong(key)
            value.writeToParcel(out, flags)
        }

        out.writeString(reviewerLocation)
        out.writeString(reviewerName)
        out.writeString(uploadAuthToken)
        out.writeInt(if (isTriedAndTrue) 1 else 0)
        out.writeInt(if (isFundedReview) 1 else 0)
        out.writeInt(if (isSupplierFundedReview) 1 else 0)
        out.writeDouble(incentiveAmount)
        out.writeString(expirationDate)
        out.writeInt(if (isExpired) 1 else 0)
        // The flag is needed because a null nested model cannot be written itself.
        if (countdownDataModel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            countdownDataModel.writeToParcel(out, flags)
        }
        out.writeInt(if (isPendingReview) 1 else 0)
        out.writeLong(orderId)
        if (manufacturerPartId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(manufacturerPartId)
        }
        out.writeInt(helpfulVote)
        out.writeInt(if (isOpenReview) 1 else 0)
        // This is the last field read by createFromParcel. Any new field must be added at the end
        // of both methods, in the same position.
        out.writeInt(if (isPastReview) 1 else 0)
    }
}
