/*
 * Tracking contract for the funded review modal's actions, impressions and dismissal, extending
 * the BackNavTrackable contract.
 */
package app.ugc.fundedreview

import app.mvp.BackNavTrackable
import ugc.funded.model.FundedReviewDataModel

interface FundedReviewTracker : BackNavTrackable {
    fun trackMaybeLater()
    fun trackClick()
    fun trackImpressions(fundedRequestData: FundedReviewDataModel?)
    fun trackDismiss()
}
