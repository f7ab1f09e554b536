package app.cyletra.personalinfo

import app.mvp.ViperView
import app.onboarding.model.ApplicationModel
import java.util.Calendar

/**
 * Interactor interface that gets and stores personal info data model.
 * View the events in [PersonalInfoForm].
 */
interface PersonalInfoInteractor : ViperView<PersonalInfoPresenter, PersonalInfoRouter> {
	/**
	 * Import data model from repository. Update the presenter with the new data model.
	 */
	fun bindDataModel(dataModel: ApplicationModel)

	/**
	 * Save any data and navigations.
	 */
	fun saveAndContinue()

	/**
	 * Open the Privacy page web view.
	 */
	fun openPrivacyPolicy(url: String)

	/**
	 * Open the Quebec disclosure web view.
	 */
	fun openQuebecDisclosure(url: String)

	/**
	 * Set the date of birth.
	 */
	fun setDateOfBirth(dob: Calendar)

	/**
	 * Set the phone number.
	 */
	fun setPhoneNumber(phoneNumber: String)

	/**
	 * Set the email address.
	 */
	fun setEmailAddress(emailAddress: String)

	/**
	 * Set the title.
	 */
	fun setTitle(title: String?)

	/**
	 * Set the middle name.
	 */
	fun setMiddleName(middleName: String)

	/**
	 * Set the first name.
	 */
	fun setFirstName(firstName: String)

	/**
	 * Set the last name.
	 */
	fun setLastName(lastName: String)

	/**
	 * Navigate back
	 */
	fun handleBack(): Boolean

	/**
	 * Navigate to next screen
	 */
	fun navigateNext()

	/**
	 * Save data set in presenter.
	 */
	fun saveDataModel(dataModel: ApplicationModel?)

}
