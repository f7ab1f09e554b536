package app.review.write

import android.os.Parcelable
import app.resources2.ReviewSourceType
import app.ugc.reviews.PurchaseReviewDataModel
import java.util.HashMap
import kotlinx.android.parcel.Parcelize

/**
 * Every field has a default, so an input can be built with no arguments.
 */
@Parcelize
data class WriteReviewUgcInput(
    val purchaseReviewDataModel: PurchaseReviewDataModel = defaultPurchaseReviewDataModel,
    val writeReviewSource: ReviewSourceType = ReviewSourceType.OtherSource,
    val isReviewStarsClicked: Boolean = false
) : Parcelable {

    companion object {
        /**
         * Default model with zero ratings and ids, empty text, an empty photo map and all flags
         * false. Every input built without a model shares this one instance, including its mutable
         * photo map.
         */
        private val defaultPurchaseReviewDataModel = PurchaseReviewDataModel(
            rating = 0,
            skuCode = "",
            reviewText = "",
            reviewPhotoThumbnailUrl = null,
            productTitle = "",
            imageUrl = "",
            against = 0,
            nickName = "",
            reviewPhotos = HashMap(),
            comment = "",
            purchaseDate = "",
            reviewSource = "",
            isNicknameApproved = false,
            isEn = false,
            isReviewSelected = false,
            legalAgreementVersion = 0.0,
            seller = null,
            isReadOnly = false,
            orderId = null,
            isSubmitEnabled = false,
            storeId = 0L,
            storeName = 0L,
            newStatus = 0,
            isChooseFile = false,
            isNewReview = false
        )
    }
}
