/*
 * Contract for the interactor that holds the application being filled in. It records income, date
 * of birth and SSN, submits the application, and tracks tap and view labels.
 */
package app.financing.application

import app.mvp.ViperView
import app.offers.presentation.FinancingSubmitApplication
import java.util.Calendar

/**
 * Handles the business logic behind the PersonalInfoPresenter's actions
 */
interface PersonalInfoInteractor : ViperView<PersonalInfoPresenter, PersonalInfoRouter> {
        fun setDataModel(dataModel: FinancingSubmitApplication)
        fun setIncome(income: String)
        fun setDateOfBirth(dob: Calendar)
        fun setSsn(ssn: String)
        fun submit()
        fun trackTap(label: String)
        fun trackView(label: String)
}
