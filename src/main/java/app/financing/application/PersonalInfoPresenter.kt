/*
 * Presenter contract for the personal info screen. It also receives date picker picks and is given
 * the application to edit through bindDataModel.
 */
package app.financing.application

import app.mvp.ViperPresenter
import app.datepicker.DatePickerDialogFragment
import app.offers.presentation.FinancingSubmitApplication

/**
 * Presents user events to the Interactor
 */
interface PersonalInfoPresenter : ViperPresenter<PersonalInfoView, PersonalInfoRouter>,
        DatePickerDialogFragment.DateListener {
        fun bindDataModel(dataModel: FinancingSubmitApplication)
}
