/*
 * Builds a PurchaseReviewsListDataModel from a WFPurchaseReview response. The mapper splits the
 * response into incomplete, past complete and past pending review lists, and the reviewer fields
 * are copied straight across.
 */
package app.ugc.purchasereview

import app.review.model.PurchaseReviewMapper
import app.ugc.reviews.PurchaseReviewsListDataModel
import com.eldaza.models.responses.WFPurchaseReview
import java.text.ParseException

/**
 * Class which will take the PurchaseReview model and convert it to the relevant data model
 */
open class PurchaseReviewModelFactory(private val purchaseReviewMapper: PurchaseReviewMapper) {
    @Throws(ParseException::class)
    open fun toReviewItem(wfPurchaseReview: WFPurchaseReview): PurchaseReviewsListDataModel {
        // A null reviewer name, location or upload token becomes an empty string, and a missing
        // voted count becomes 0. The declared ParseException is not caught here, so it reaches the
        // caller.
        return PurchaseReviewsListDataModel(
            purchaseReviewMapper.getIncompleteReviews(wfPurchaseReview),
            purchaseReviewMapper.getPastCompleteReviews(wfPurchaseReview),
            purchaseReviewMapper.getPastPendingReviews(wfPurchaseReview),
            wfPurchaseReview.reviewerName.orEmpty(),
            wfPurchaseReview.reviewerLocation.orEmpty(),
            wfPurchaseReview.uploadAuthToken.orEmpty(),
            wfPurchaseReview.votedReviewCount ?: 0,
        )
    }
}
