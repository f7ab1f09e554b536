/*
 * Presenter contract for the funded review modal, adding view model access, back press handling
 * and dismissal.
 */
package app.ugc.fundedreview

import app.mvp.ViperPresenter
import ugc.funded.modal.FundedReviewModal

interface FundedReviewPresenter : ViperPresenter<FundedReviewView, FundedReviewRouter> {
    fun getViewModel(): FundedReviewModal
    fun onBackPressed()
    fun onDismiss()
}
