package app.cyletra.employment

import app.mvp.ViperView

/**
 * Ties the employment screen to its presenter and router types; adds no members.
 */
internal interface EmploymentInfoContract : ViperView<EmploymentInfoPresenter, EmploymentInfoRouter>
