/*
 * The presenter side of the employment form; bindDataModel receives the employment data to
 * display.
 */
package app.cyletra.employment

import app.mvp.ViperPresenter
import app.onboarding.model.EmploymentInfo

interface EmploymentInfoPresenter : ViperPresenter<EmploymentInfoViewContract, EmploymentInfoRouter> {
    fun bindDataModel(model: EmploymentInfo)
}
