/*
 * Impact-stats variant for helpful votes. It passes its counts to ImpactStatsDataModel, returns
 * string resource ids for its action and stats text, and always shows a divider.
 */
package ugc.review.prompt

import app.resources2.R

class HelpfulVotesStatsModel (
    purchasesReviewed: Int,
    totalPurchases: Int,
    shouldHideWriteAReviewCta: Boolean
): ImpactStatsDataModel (purchasesReviewed, totalPurchases, shouldHideWriteAReviewCta) {

    override fun getActionText(): Int {
        return R.string.ugc_see_past_reviews
    }

    override val type: ImpactStatsType get() = ImpactStatsType.HELPFULCOUNT

    override fun getImpactStatsText(): Int {
        return R.string.ugc_impact_stats_review_helpfulcount_text
    }

    override val isDividerVisible: Boolean get() = true
}
