package app.cyletra.personalinfo

import app.datepicker.DatePickerDialogFragment
import app.mvp.ViperPresenter
import app.onboarding.model.ApplicationModel

/**
 * Presenter interface that updates the view, and updates the interactor whenever data is changed.
 */
interface PersonalInfoPresenter : ViperPresenter<PersonalInfoView, PersonalInfoRouter>, DatePickerDialogFragment.DateListener {
	/**
	 * Populates the view with the information of a [ApplicationModel] object
	 */
	fun populateView(dataModel: ApplicationModel)

	/**
	 * Handles the event where the user presses its back button
	 */
	fun handleBack(): Boolean

	/**
	 * Save data set through presenter listener to repository through interactor
	 */
	fun saveDataModel(dataModel: ApplicationModel?)
}
