/*
 * Review container for past reviews, fixing the past-review string resources and the PAST_REVIEW
 * card type.
 */
package ugc.review.container

import app.resources2.UgcStringResources
import app.ugc.reviews.PurchaseReviewDataModel
import d.a.g.f.purchasereviews.ReviewActionListener

class PastReviewContainer(
    pastReviewDataModels: List<PurchaseReviewDataModel>,
    count: Int,
    interaction: ReviewActionListener?
) :
        ReviewContainer(count) {
    override val containerHeading: Int = UgcStringResources.ugc_review_container_past_review_header_text
    override val containerSubHeading: Int = UgcStringResources.ugc_review_container_past_review_subheader_text
    override val seeMoreText: Int = UgcStringResources.ugc_review_container_past_review_seemore_linktext
    override val reviewCardType: ReviewCardType = ReviewCardType.PAST_REVIEW
    /**
     * Passes only the models and the action listener. The price formatter, incentive interaction
     * and terms builder are null, and expiration dates are turned off.
     */
    override val reviewDataContainer = ReviewDataContainer(pastReviewDataModels, null, interaction, null, null, false)
}
