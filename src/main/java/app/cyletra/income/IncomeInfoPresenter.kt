/*
 * Presenter contract that also receives loaded income data for display.
 */
package app.cyletra.income

import app.mvp.ViperPresenter
import app.onboarding.model.IncomeInfo

interface IncomeInfoPresenter : ViperPresenter<IncomeInfoView, IncomeInfoRouter> {
    fun showViewModel(dataModel: IncomeInfo)
}
