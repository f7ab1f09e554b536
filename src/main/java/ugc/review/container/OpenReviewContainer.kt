/*
 * Review container for open reviews. It fixes the open-review heading, subheading and see-more
 * string resources and the OPEN_REVIEW card type. It then packs the models together with every
 * optional dependency into a ReviewDataContainer.
 */
package ugc.review.container

import app.resources2.TermsLinkBuilder
import app.resources2.UgcStringResources
import app.ugc.reviews.PurchaseReviewDataModel
import d.a.g.f.purchasereviews.ReviewActionListener

class OpenReviewContainer(
    purchaseReviewDataModels: List<PurchaseReviewDataModel>,
    count: Int,
    openReviewDataContainer: OpenReviewDataContainer,
    interaction: ReviewActionListener?,
    termsAndConditionsTextFactory: TermsLinkBuilder,
    shouldShowExpirationDate: Boolean
) :
        ReviewContainer(count) {
    override val containerHeading: Int = UgcStringResources.ugc_review_container_open_review_header_text
    override val containerSubHeading: Int = UgcStringResources.ugc_review_container_open_review_subheader_text
    override val seeMoreText: Int = UgcStringResources.ugc_review_container_open_review_seemore_linktext
    override val reviewCardType: ReviewCardType = ReviewCardType.OPEN_REVIEW
    /**
     * Unlike the past and pending containers, this one fills in the price formatter, incentive
     * interaction and terms builder. The first two come from OpenReviewDataContainer, and
     * resources is left null.
     */
    override val reviewDataContainer = ReviewDataContainer(
        purchaseReviewDataModels,
        openReviewDataContainer.priceFormatter,
        interaction,
        openReviewDataContainer.openReviewInteraction,
        termsAndConditionsTextFactory,
        shouldShowExpirationDate
    )
}
