/*
 * Review container for pending reviews, fixing the pending-review string resources and the
 * PENDING_REVIEW card type.
 */
package ugc.review.container

import app.resources2.UgcStringResources
import app.ugc.reviews.PurchaseReviewDataModel
import d.a.g.f.purchasereviews.ReviewActionListener

class PendingReviewContainer(
    pendingReviewDataModels: List<PurchaseReviewDataModel>,
    count: Int,
    interaction: ReviewActionListener?
) :
    ReviewContainer(count) {
    override val containerHeading: Int = UgcStringResources.ugc_review_container_pending_review_header_text
    override val containerSubHeading: Int = UgcStringResources.ugc_review_container_pending_review_subheader_text
    override val seeMoreText: Int = UgcStringResources.ugc_review_container_pending_review_seemore_linktext
    override val reviewCardType: ReviewCardType = ReviewCardType.PENDING_REVIEW
    /**
     * Passes only the models, with no action listener, price formatter, incentive interaction or
     * terms builder. Expiration dates are turned off.
     */
    override val reviewDataContainer = ReviewDataContainer(pendingReviewDataModels, null, null, null, null, false)
}
