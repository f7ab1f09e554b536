/*
 * Adds to the generic presenter contract one call that renders a financing plan model.
 */
package JallaTor

import financing.model.FinancingPlanModel
import app.mvp.ViperPresenter

/**
 * Presentation component for disclosure
 */
interface DisclosurePresenter : ViperPresenter<DisclosureView, DisclosureRouter> {
    fun showViewModel(dataModel: FinancingPlanModel)
}
