/*
 * Connects the personal info view to the interactor. bindDataModel passes the application to the
 * interactor and wraps its applicant in an ApplicationViewModel whose listener forwards user input
 * to the interactor. attachView and bindDataModel may run in either order; whichever runs second
 * hands the view model to the view. onDateSelected turns a date picker result into the applicant's
 * birth date, and detachView clears the interactor's router, the view model and the view.
 */
package app.financing.application

import android.content.res.Resources
import app.offers.presentation.FinancingSubmitApplication
import app.locale.LocaleManager
import java.util.Calendar

open class PersonalInfoPresenterImpl(
    private val interactor: PersonalInfoInteractor,
    private val resources: Resources,
    private val localeManager: LocaleManager
) : PersonalInfoPresenter {

    private var view: PersonalInfoView? = null
    private var viewModel: ApplicationViewModel? = null

    /**
     * Registers this presenter and the router with the interactor on every attach; a null router
     * leaves navigation disabled.
     */
    override fun attachView(view: PersonalInfoView, router: PersonalInfoRouter?) {
        this.view = view

        interactor.setPresenter(this)
        interactor.setRouter(router)
        viewModel?.let { view.onViewModel(it) }
    }

    override fun destroy() {
        // do nothing with view
    }

    override fun bindDataModel(dataModel: FinancingSubmitApplication) {
        interactor.setDataModel(dataModel)
        val listener = object : ApplicationViewModel.Listener {
            override fun setIncome(income: String) {
                interactor.setIncome(income)
            }

            // The picker opens at today's date, not at a stored birth date, and the view is
            // tracked even when no view is attached.
            override fun onDateOfBirthClick() {
                view?.let {
                    val currentCalendar = Calendar.getInstance()
                    // The presenter itself is passed as the DateListener, so the pick comes back
                    // through onDateSelected.
                    it.showDatePicker(currentCalendar, this@PersonalInfoPresenterImpl)
                }
                interactor.trackView("PD_BIRTHDAY")
            }

            override fun onSubmit() {
                interactor.submit()
            }

            override fun setSsn(ssn: String) {
                interactor.setSsn(ssn)
            }

            override fun trackTap(label: String) {
                interactor.trackTap(label)
            }

            override fun trackView(label: String) {
                interactor.trackView(label)
            }
        }

        // Each bind builds a new view model. detachView clears only the latest one.
        viewModel = ApplicationViewModel(
            dataModel.applicant,
            resources,
            listener,
            localeManager
        )

        // Without an attached view, the model is kept and attachView shows it.
        view?.onViewModel(viewModel!!)
    }

    /**
     * The month goes straight into Calendar.set, which counts months from 0, so the picker must
     * supply 0-based months; the time of day stays at the current time.
     */
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)
        interactor.setDateOfBirth(calendar)
    }

    /**
     * The interactor loses its router first, then the view model is cleared. The viewModel field
     * is not reset, so a later attachView passes this same instance to the new view.
     */
    override fun detachView() {
        interactor.onViewDestroyed()
        viewModel?.onCleared()
        view = null
    }
}
