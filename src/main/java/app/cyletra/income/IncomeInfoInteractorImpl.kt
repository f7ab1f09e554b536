/*
 * Holds the income part of a shared application model while the income screen is edited. The
 * presenter registers itself first. setRouter then loads the income data, sets its
 * monthly-expenses flag from the residency flag, and pushes it to the presenter for display. The
 * field setters edit that data in place, and saveAndContinue writes it back into the full model
 * and moves on through the router.
 */
package app.cyletra.income

import app.onboarding.model.ApplicationModel
import app.onboarding.model.IncomeInfo

class IncomeInfoInteractorImpl(
    private val fullApplicationDataModel: ApplicationModel?
) : IncomeInfoInteractor {
    private lateinit var presenter: IncomeInfoPresenter

    override fun setPresenter(presenter: IncomeInfoPresenter) {
        this.presenter = presenter
    }

    private var router: IncomeInfoRouter? = null

    private var dataModel: IncomeInfo? = null

    override fun setRouter(newRouter: IncomeInfoRouter?) {
        router = newRouter

        // A null full model leaves dataModel null, so nothing is shown and every setter and save
        // is skipped.
        dataModel = fullApplicationDataModel?.incomeInfoDataModel.also { incomeInfo ->
            fullApplicationDataModel?.let {
                incomeInfo?.showMonthlyExpenses = it.isQuebecResident
            }
        }

        dataModel?.let {
            // Needs setPresenter to have run already, or reading the lateinit presenter throws.
            presenter.showViewModel(it)
        }
    }

    override fun onViewDestroyed() {
        // With the router cleared, a later saveAndContinue still stores the data but no longer
        // navigates.
        router = null
    }

    fun setHousingType(housingType: String) {
        dataModel?.housingType = housingType
    }
    fun setMonthlyCosts(monthlyCosts: String) {
        dataModel?.monthlyHousingCost = monthlyCosts
    }

    fun setPersonalIncome(personalIncome: String) {
        dataModel?.personalIncome = personalIncome
    }
    fun setHouseholdIncome(householdIncome: String) {
        dataModel?.householdIncome = householdIncome
    }

    fun saveAndContinue() {
        dataModel?.let {
            // The data is stored back before navigating, so the next screen reads the edited
            // values from the full model.
            fullApplicationDataModel?.incomeInfoDataModel = it
            router?.goToNextScreen()
        }
    }

}
