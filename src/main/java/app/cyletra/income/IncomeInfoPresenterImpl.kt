/*
 * Connects the income screen's view, interactor and tracker. Attaching a view hands the router to
 * the interactor, which answers at once by calling showViewModel with its loaded data. That call
 * wraps the data in a view model whose callbacks send field edits back to the interactor and send
 * focus, error and selection events to the tracker.
 */
package app.cyletra.income

import android.content.res.Resources
import app.onboarding.model.IncomeInfo

class IncomeInfoPresenterImpl(
    private val interactor: IncomeInfoInteractor,
    private val resources: Resources,
    private val tracker: IncomeInfoTracker
) : IncomeInfoPresenter {

    /**
     * Registers before any attachView can happen, because setRouter immediately calls back into
     * showViewModel through this presenter.
     */
    init {
        (interactor as IncomeInfoInteractorImpl).setPresenter(this)
    }

    private var view: IncomeInfoView? = null

    override fun attachView(view: IncomeInfoView, newRouter: IncomeInfoRouter?) {
        // The view is stored before setRouter so the view model built during that call reaches it.
        this.view = view

        (interactor as IncomeInfoInteractorImpl).setRouter(newRouter)
    }

    /**
     * Only the interactor's router is released; the stored view reference stays.
     */
    override fun detachView() {
        (interactor as IncomeInfoInteractorImpl).onViewDestroyed()
    }

    override fun destroy() {
        // apparently this doesn't do anything...
    }

    /**
     * A new view model is built on every call; before any attachView the view is null and the
     * result is dropped.
     */
    override fun showViewModel(dataModel: IncomeInfo) {
        view?.onViewModel(
            IncomeInfoViewModel(
                resources = resources,
                dataModel = dataModel,
                interactions = object : IncomeInfoViewModel.IncomeInfoInteractions{
                    override fun onPersonalIncomeFocused() {
                        (tracker as IncomeInfoTrackerImpl).trackTap(eventName = "CYLETRA_INCOME_PERSONAL")
                    }
                    override fun onHouseholdIncomeFocused() {
                        (tracker as IncomeInfoTrackerImpl).trackTap(eventName = "CYLETRA_INCOME_HOUSEHOLD")
                    }

                    override fun onMonthlyExpensesFocused() {
                        (tracker as IncomeInfoTrackerImpl).trackTap(eventName = "CYLETRA_INCOME_EXPENSES")
                    }

                    override fun onPersonalIncomeError() {
                        (tracker as IncomeInfoTrackerImpl).trackTap(eventName = "CYLETRA_INCOME_PERSONAL_ERROR")
                    }

                    override fun onMonthlyExpensesError() {
                        (tracker as IncomeInfoTrackerImpl).trackTap(eventName = "CYLETRA_INCOME_EXPENSES_ERROR")
                    }
                    // A housing selection both updates the data and is tracked, unlike text edits,
                    // which are only stored.
                    override fun onHousingTypeChanged(housingType: String) {
                        (interactor as IncomeInfoInteractorImpl).setHousingType(housingType)
                        (tracker as IncomeInfoTrackerImpl).trackTap(eventName = "CYLETRA_INCOME_HOUSING_SELECT")
                    }
                    override fun onMonthlyHousingCostsChanged(monthlyHousingCosts: String) {
                        (interactor as IncomeInfoInteractorImpl).setMonthlyCosts(monthlyHousingCosts)
                    }

                    override fun onHouseholdIncomeChanged(householdIncome: String) {
                        (interactor as IncomeInfoInteractorImpl).setHouseholdIncome(householdIncome)
                    }

                    override fun onPersonalIncomeChanged(personalIncome: String) {
                        (interactor as IncomeInfoInteractorImpl).setPersonalIncome(personalIncome)
                    }

                    override fun onHousingTypeError() {
                        (tracker as IncomeInfoTrackerImpl).trackTap(eventName = "CYLETRA_INCOME_HOUSING_ERROR")
                    }
                    override fun onHouseholdIncomeError() {
                        (tracker as IncomeInfoTrackerImpl).trackTap(eventName = "CYLETRA_INCOME_HOUSEHOLD_ERROR")
                    }

                    // Saves before tracking, and the event is sent even when no router is attached
                    // and no navigation happens.
                    override fun onContinue() {
                        (interactor as IncomeInfoInteractorImpl).saveAndContinue()
                        (tracker as IncomeInfoTrackerImpl).trackTap(eventName = "CYLETRA_APP_NEW_EMPLOYMENT")
                    }
                },
            )
        )
    }
}
