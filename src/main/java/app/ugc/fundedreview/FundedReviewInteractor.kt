/*
 * Contract that joins the funded review view wiring and the modal's interaction callbacks, adding
 * impression tracking and dismissal.
 */
package app.ugc.fundedreview

import app.mvp.ViperView
import ugc.funded.model.FundedReviewDataModel
import ugc.funded.modal.FundedReviewModal

interface FundedReviewInteractor : ViperView<FundedReviewPresenter, FundedReviewRouter>, FundedReviewModal.Interaction {
    fun trackImpressions(fundedRequestData: FundedReviewDataModel?)
    fun onDismiss()
}
