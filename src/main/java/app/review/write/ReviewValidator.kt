package app.review.write

import app.ugc.reviews.PurchaseReviewDataModel

class ReviewValidator(private val currentReview: PurchaseReviewDataModel) {

    fun isSubmittable(comment: String, reviewRating: Int, shouldPostAsGuest: Boolean): Boolean {
        // Rating is ignored here. Both a non-blank comment and guest posting are required.
        return if (currentReview.isTriedAndTrue) {
            comment.isNotBlank() && shouldPostAsGuest
        } else if (currentReview.isSupplierFundedReview) {
            (reviewRating >= 1) && comment.isNotBlank()
        } else {
            // Any non-zero value, negative included, counts as an incentive.
            val hasPetIncentive = currentReview.incentiveAmount != 0.0
            // A blank comment is accepted only without that value and with a rating above one
            comment.isNotBlank() || (!hasPetIncentive && reviewRating > 1)
        }
    }

}
