/*
 * Impact-stats model for the review-stat card: uses the write-review action and review-purchase
 * stats texts, reports REVIEWSTAT and always hides the divider.
 */
package ugc.review.prompt

import app.core.ugc.R

class ReviewStatDataModel(
    purchasesReviewed: Int,
    totalPurchases: Int,
    shouldHideWriteAReviewCTA: Boolean
) : ImpactStatsDataModel(purchasesReviewed, totalPurchases, shouldHideWriteAReviewCTA) {
    override fun getActionText(): Int = R.string.ugc_write_review_title
    override val type: ImpactStatsType
        get() = ImpactStatsType.REVIEWSTAT
    override fun getImpactStatsText(): Int = R.string.ugc_impact_stats_review_purchase_text
    override val isDividerVisible: Boolean
        get() = false
}
