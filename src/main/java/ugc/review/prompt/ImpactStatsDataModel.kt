/*
 * Base model for an impact-stats card: holds reviewed and total purchase counts and derives a
 * progress value, while subclasses supply type, texts and divider visibility.
 */
package ugc.review.prompt

import app.databinding26.model.BaseDataModel

abstract class ImpactStatsDataModel(
    val purchasesReviewed: Int,
    val totalPurchases: Int,
    private val shouldHideWriteAReviewCTA: Boolean
) : BaseDataModel() {
    val max = MAX_PROGRESS_PERCENTAGE
    /**
     * Integer division truncates, e.g. 3 of 7 gives 300 / 7 = 42, and a zero total gives 0 instead
     * of dividing by zero.
     */
    val progress =
        if (totalPurchases != 0) (purchasesReviewed * MAX_PROGRESS_PERCENTAGE) / totalPurchases else 0
    abstract fun getActionText(): Int
    abstract val type: ImpactStatsType
    abstract fun getImpactStatsText(): Int
    abstract val isDividerVisible: Boolean

    companion object {
        private const val MAX_PROGRESS_PERCENTAGE = 100
    }
}
