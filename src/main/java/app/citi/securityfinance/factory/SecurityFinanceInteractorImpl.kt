/*
 * Writes each form edit directly into the financial-info data model passed to the constructor, and
 * passes the continue action on to the router. The router is held only between setRouter and
 * onViewDestroyed, so navigation depends on that attach window.
 */
package app.citi.securityfinance.factory

import app.model.FinancialInfoDataModel
import java.util.Calendar

internal class SecurityFinanceInteractorImpl(private val dataModel: FinancialInfoDataModel) : SecurityFinanceInteractor {

    fun onHousingPaymentChanged(housingPayment: String) {
        dataModel.housingPayment = housingPayment
    }

    fun onResidenceTypeChanged(residenceType: String) {
        dataModel.residenceType = residenceType
    }

    fun onSsnChanged(ssn: String) {
        dataModel.ssn = ssn
    }

    fun onIncomeChanged(income: String) {
        dataModel.income = income
    }

    fun onDobChanged(dob: Calendar) {
        dataModel.dob = dob
    }

    /**
     * A click that arrives before setRouter, or after onViewDestroyed, is dropped without any
     * error.
     */
    fun onContinueClicked() {
        router?.navigateToTerms()
    }

    private var router: SecurityFinanceRouter? = null
    override fun setRouter(router: SecurityFinanceRouter?) {
        this.router = router
    }

    override fun onViewDestroyed() {
        this.router = null
    }

    private var presenter: SecurityFinancePresenter? = null
    override fun setPresenter(presenter: SecurityFinancePresenter) {
        this.presenter = presenter
    }

}
