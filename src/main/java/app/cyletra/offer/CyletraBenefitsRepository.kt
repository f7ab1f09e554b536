/*
 * Declares the data operations the interactor triggers after binding itself as the repository's
 * view.
 */
package app.cyletra.offer

import app.mvp.ViperViewBinder

interface CyletraBenefitsRepository : ViperViewBinder<CyletraBenefitsInteractor> {

    fun clear()

    fun removeFinancingOffer()

    fun selectFinancingPlan(code: Int)

    fun openRewardsTerms(rewardsPreviewUrl: String?)
}
