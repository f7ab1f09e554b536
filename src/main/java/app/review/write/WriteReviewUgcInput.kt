/*
 * Carries the arguments that open the write-review screen as a Parcelable, so they can travel in
 * an Intent or Bundle. Every field has a default, so an argument-free construction gives an
 * unrated, empty review from another source with stars not clicked.
 */
package app.review.write

import android.os.Parcelable
import app.resources2.ReviewSourceType
import app.ugc.reviews.PurchaseReviewDataModel
import java.util.HashMap
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WriteReviewUgcInput(
    val purchaseReviewDataModel: PurchaseReviewDataModel = defaultPurchaseReviewDataModel,
    val writeReviewSource: ReviewSourceType = ReviewSourceType.OtherSource,
    val isReviewStarsClicked: Boolean = false
) : Parcelable {

    /**
     * A single default instance shared by every input that omits purchaseReviewDataModel. It has
     * zero ids and rating, empty texts, an empty photo map, null optional fields and every flag
     * false.
     */
    companion object {
        private val defaultPurchaseReviewDataModel = PurchaseReviewDataModel(
            reviewId = 0,
            sku = "",
            productName = "",
            manufacturerName = null,
            productComment = "",
            productImageUrl = "",
            rating = 0,
            reviewSubmissionDate = "",
            reviewPhotos = HashMap(),
            reviewerLocation = "",
            reviewerName = "",
            uploadAuthToken = "",
            isTriedAndTrue = false,
            isFundedReview = false,
            isSupplierFundedReview = false,
            incentiveAmount = 0.0,
            expirationDate = null,
            isExpired = false,
            countdownDataModel = null,
            isPendingReview = false,
            orderId = 0L,
            manufacturerPartId = 0L,
            helpfulVote = 0,
            isOpenReview = false,
            isPastReview = false
        )
    }
}
