/*
 * Operations for writing the four employment fields and then saving and moving on, on top of
 * ViperView's wiring.
 */
package app.cyletra.employment

import app.mvp.ViperView

internal interface EmploymentInfoContract : ViperView<EmploymentInfoPresenter, EmploymentInfoRouter> {
    fun setEmploymentStatus(employmentStatus: String)
    fun setJobTitle(jobTitle: String)
    fun setEmployerName(employerName: String)
    fun setEmployerPhoneNumber(employerPhoneNumber: String)
    fun saveAndNavigate()
}
