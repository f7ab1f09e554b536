/*
 * Connects the employment-info screen to its interactor and analytics tracker. The constructor
 * registers the presenter with the interactor, and attachView stores the view and passes the
 * router to the interactor. bindDataModel then builds an EmploymentInfoViewModel whose callbacks
 * send field values to the interactor and user events to the tracker. A view with a binding must
 * be attached before bindDataModel, or no view model is built. detachView tells the interactor
 * that the view is gone.
 */
package app.cyletra.employment

import android.content.res.Resources
import app.cyletra.employment.EmploymentInfoTrackerImpl.Companion.CONTINUE_BUTTON_CLICKED
import app.cyletra.employment.EmploymentInfoTrackerImpl.Companion.EMPLOYER_NAME_CLICKED
import app.cyletra.employment.EmploymentInfoTrackerImpl.Companion.EMPLOYER_NAME_ERROR
import app.cyletra.employment.EmploymentInfoTrackerImpl.Companion.EMPLOYER_PHONE_CLICKED
import app.cyletra.employment.EmploymentInfoTrackerImpl.Companion.EMPLOYER_PHONE_ERROR
import app.cyletra.employment.EmploymentInfoTrackerImpl.Companion.EMPLOYMENT_STATUS_ERROR
import app.cyletra.employment.EmploymentInfoTrackerImpl.Companion.EMPLOYMENT_STATUS_EXPAND
import app.cyletra.employment.EmploymentInfoTrackerImpl.Companion.EMPLOYMENT_STATUS_SELECTED
import app.cyletra.employment.EmploymentInfoTrackerImpl.Companion.JOB_TITLE_CLICKED
import app.cyletra.employment.EmploymentInfoTrackerImpl.Companion.JOB_TITLE_ERROR
import app.onboarding.model.EmploymentInfo

internal class EmploymentInfoPresenterImpl2(
    private val interactor: EmploymentInfoContract,
    private val resources: Resources,
    private val tracker: EmploymentInfoView,
) : EmploymentInfoPresenter {

    /**
     * Null until attachView runs. While it is null, bindDataModel does nothing.
     */
    private var view: EmploymentInfoViewContract? = null

    init {
        // Runs during construction, so the interactor already has its presenter when attachView
        // later passes it a router.
        interactor.setPresenter(this)
    }

    override fun attachView(view: EmploymentInfoViewContract, router: EmploymentInfoRouter) {
        // The view is stored before the router is handed over, so any bind that follows finds a
        // view to build for.
        this.view = view
        interactor.setRouter(router)
    }

    override fun bindDataModel(dataModel: EmploymentInfo) {
        // The binding is read once. If the view or its binding is null, the data model is dropped
        // and the view receives nothing.
        val binding = view?.binding
        if (view != null && binding != null) {
            // A new view model is built on every bind. Its listener sends value changes to the
            // interactor and sends focus, expand, selection, error and continue events to the
            // tracker, each under a named constant.
            val viewModel = EmploymentInfoViewModel(binding, resources, dataModel,
                object : EmploymentInfoViewModel.EmploymentInfoInteractions {
                    override fun onEmployerNameChanged(employerName: String) {
                        interactor.setEmployerName(employerName)
                    }

                    override fun onPhoneNumberInvalid() {
                        tracker.trackEvent(EMPLOYER_PHONE_ERROR)
                    }

                    override fun onPhoneNumberFocusChanged() {
                        tracker.trackEvent(EMPLOYER_PHONE_CLICKED)
                    }

                    override fun onPhoneNumberChanged(phoneNumber: String) {
                        interactor.setEmployerPhoneNumber(phoneNumber)
                    }

                    override fun onEmploymentStatusChanged(employmentStatus: String) {
                        // A status change does two things: it updates the interactor and it
                        // records a selection event.
                        interactor.setEmploymentStatus(employmentStatus)
                        tracker.trackEvent(EMPLOYMENT_STATUS_SELECTED)
                    }

                    override fun onOptionalFieldsShown() {
                        tracker.trackEvent(EMPLOYMENT_STATUS_EXPAND)
                    }

                    override fun onJobTitleChanged(jobTitle: String) {
                        interactor.setJobTitle(jobTitle)
                    }

                    override fun onContinue() {
                        // The interactor is asked to save and navigate before the continue tap is
                        // recorded.
                        interactor.saveAndNavigate()
                        tracker.trackEvent(CONTINUE_BUTTON_CLICKED)
                    }

                    override fun onJobTitleInvalid() {
                        tracker.trackEvent(JOB_TITLE_ERROR)
                    }

                    override fun onEmployerNameInvalid() {
                        tracker.trackEvent(EMPLOYER_NAME_ERROR)
                    }

                    override fun onEmploymentStatusInvalid() {
                        tracker.trackEvent(EMPLOYMENT_STATUS_ERROR)
                    }

                    override fun onEmployerNameFocusChanged() {
                        tracker.trackEvent(EMPLOYER_NAME_CLICKED)
                    }

                    override fun onJobTitleFocusChanged() {
                        tracker.trackEvent(JOB_TITLE_CLICKED)
                    }
                }
            )

            // Passes the finished view model to the attached view.
            view?.onViewModel(viewModel)
        }
    }

    override fun detachView() {
        // Tells the interactor that the view is gone. The presenter itself keeps no router.
        interactor.onViewDestroyed()
    }

    override fun destroy() {}
}
