/*
 * Edits the employment section of a shared application model. setRouter loads that section into
 * dataModel and passes it to the presenter's bindDataModel. The four setters write into it, and
 * saveAndNavigate stores it back on the application model and asks the router to move on.
 * setPresenter must run before setRouter whenever a section exists, because presenter is lateinit.
 * With no model or no section, the setters and saveAndNavigate do nothing.
 */
package app.cyletra.employment

import app.onboarding.model.ApplicationModel
import app.onboarding.model.EmploymentInfo

internal class EmploymentInfoPresenterImpl constructor(
    private val fullApplicationDataModel: ApplicationModel?
) : EmploymentInfoContract {

    private lateinit var presenter: EmploymentInfoPresenter
    private var router: EmploymentInfoRouter? = null
    private var dataModel: EmploymentInfo? = null

    override fun setEmploymentStatus(employmentStatus: String) {
        dataModel?.employmentStatus = employmentStatus
    }

    override fun setJobTitle(jobTitle: String) {
        dataModel?.jobTitle = jobTitle
    }

    override fun setEmployerName(employerName: String) {
        dataModel?.employerName = employerName
    }

    override fun setEmployerPhoneNumber(employerPhoneNumber: String) {
        dataModel?.employerPhone = employerPhoneNumber
    }

    override fun saveAndNavigate() {
        dataModel?.apply {
            fullApplicationDataModel?.employmentInfoDataModel = this
            router?.navigateToNextScreen()
        }
    }

    override fun setPresenter(presenter: EmploymentInfoPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: EmploymentInfoRouter?) {
        this.router = router
        dataModel = fullApplicationDataModel?.employmentInfoDataModel
        dataModel?.let {
            presenter.bindDataModel(it)
        }
    }

    override fun onViewDestroyed() {
        // After this, saveAndNavigate still stores the section but no longer navigates, because
        // the router call is null-safe.
        router = null
    }
}
