/*
 * Connects the personal-info view, interactor and tracker. On attach it stores the view, hands the
 * router to the interactor and logs the open event. When a model is bound, populateView builds a
 * PersonalInfoForm. The form's callbacks send field edits to the interactor setters and log taps
 * and validation errors to the tracker. A form is built only when a view, its binding and the
 * personal-info data are all present, and the view is held only between attachView and detachView.
 */
package app.cyletra.personalinfo

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import app.cyletra.R
import app.cyletra.header.CyletraHeaderViewModel
import app.onboarding.model.ApplicationModel
import java.util.Calendar

/**
 * Presenter that interacts with [PersonalInfoInteractor].
 */
internal class PersonalInfoPresenterImpl(
	private val lifecycleOwner: LifecycleOwner,
	private val interactor: PersonalInfoInteractor,
	private val resources: Resources,
	private val tracker: PersonalInfoTracker
) : PersonalInfoPresenter {
	private var view: PersonalInfoView? = null

	/**
	 * Registers with the interactor at construction, because the interactor's bindDataModel uses
	 * the presenter without a check. The cast requires PersonalInfoInteractorImpl and throws
	 * ClassCastException for any other implementation.
	 */
	init {
		(interactor as PersonalInfoInteractorImpl).setPresenter(this)
	}

	override fun attachView(view: PersonalInfoView, router: PersonalInfoRouter) {
		this.view = view
		// Setting the router starts the interactor's data fetch. The view is stored first so that
		// populateView can find it if a model arrives during this call.
		interactor.setRouter(router)
		(tracker as PersonalInfoTrackerImpl).trackEvent(PersonalInfoConstants.APP_OPEN)
	}

	override fun destroy() {
	}

	override fun detachView() {
		view = null
		interactor.onViewDestroyed()
	}

	/**
	 * month goes to Calendar unchanged, so it is zero-based there. For example, (1990, 0, 15)
	 * gives 15 January 1990, keeping the current time of day.
	 */
	override fun onDateSelected(year: Int, month: Int, day: Int) {
		val calendar = Calendar.getInstance()
		calendar[year, month] = day
		interactor.setDateOfBirth(calendar)
	}

	override fun populateView(dataModel: ApplicationModel) {
		if (dataModel.isUserInfoPrePopulated) {
			(tracker as PersonalInfoTrackerImpl).trackEvent(PersonalInfoConstants.PREPOPULATED)
		}

		// The prepopulated event above is logged even when no view is attached. APP_OPEN_COMPLETE
		// is logged only if the form is actually built.
		val view = view ?: return

		val binding = view.binding ?: return
		val personalInfo = dataModel.personalInfoDataModel ?: return
		val personalInfoForm = PersonalInfoForm(
			binding,
			resources,
			personalInfo,
			lifecycleOwner,
			resources.getString(R.string.app_name),
			object : PersonalInfoForm.Interactions {
				override fun onDisclosureLinkClicked(url: String) {
					interactor.openQuebecDisclosure(url)
					(tracker as PersonalInfoTrackerImpl).trackEvent(PersonalInfoConstants.QUEBEC_AGREEMENT_CLICKED)
				}

				override fun onCardholderAgreementLinkClicked(url: String) {
					interactor.openPrivacyPolicy(url)
					(tracker as PersonalInfoTrackerImpl).trackEvent(PersonalInfoConstants.PRIVACY_POLICY_CLICKED)
				}

				override fun onDobClicked() {
					// With no stored date of birth, the picker opens on today's date.
					val calendar = personalInfo.dob ?: Calendar.getInstance()
					view.showDatePicker(calendar, this@PersonalInfoPresenterImpl)
					(tracker as PersonalInfoTrackerImpl).trackEvent(PersonalInfoConstants.DOB_CLICKED)
				}

				// Only refreshes the view; the chosen date reaches the interactor through
				// onDateSelected.
				override fun onDobSelected() {
					view.onDateChanged()
				}

				override fun onDobInvalid() {
					(tracker as PersonalInfoTrackerImpl).trackEvent(PersonalInfoConstants.DOB_ERROR)
				}

				override fun onTitleInvalid() {
					(tracker as PersonalInfoTrackerImpl).trackEvent(PersonalInfoConstants.TITLE_ERROR)
				}

				override fun onMiddleNameFocused() {
					(tracker as PersonalInfoTrackerImpl).trackEvent(PersonalInfoConstants.MIDDLENAME_CLICKED)
				}

				override fun onFirstNameFocused() {
					(tracker as PersonalInfoTrackerImpl).trackEvent(PersonalInfoConstants.FIRSTNAME_CLICKED)
				}

				override fun onFirstNameInvalid() {
					(tracker as PersonalInfoTrackerImpl).trackEvent(PersonalInfoConstants.FIRSTNAME_ERROR)
				}

				override fun onLastNameFocused() {
					(tracker as PersonalInfoTrackerImpl).trackEvent(PersonalInfoConstants.LASTNAME_CLICKED)
				}

				override fun onLastNameInvalid() {
					(tracker as PersonalInfoTrackerImpl).trackEvent(PersonalInfoConstants.LASTNAME_ERROR)
				}

				override fun onEmailInvalid() {
					(tracker as PersonalInfoTrackerImpl).trackEvent(PersonalInfoConstants.EMAIL_ERROR)
				}

				override fun onPhoneNumberInvalid() {
					(tracker as PersonalInfoTrackerImpl).trackEvent(PersonalInfoConstants.PHONE_EROR)
				}

				override fun onMiddleNameChanged(middleName: String) {
					interactor.setMiddleName(middleName)
				}

				override fun onFirstNameChanged(firstName: String) {
					interactor.setFirstName(firstName)
				}

				override fun onLastNameChanged(lastName: String) {
					interactor.setLastName(lastName)
				}

				override fun onPhoneNumberChanged(phoneNumber: String) {
					interactor.setPhoneNumber(phoneNumber)
				}

				override fun onTitleChanged(title: String?) {
					interactor.setTitle(title)
					(tracker as PersonalInfoTrackerImpl).trackEvent(PersonalInfoConstants.TITLE_SELECTED)
				}

				override fun onEmailChanged(emailAddress: String) {
					interactor.setEmailAddress(emailAddress)
				}

				// Saves the model and moves to the address step through the interactor, then logs
				// NEW_ADDRESS_CLICKED. The event is logged even when no model is bound and the
				// save does nothing.
				override fun onFormIncomplete() {
					interactor.saveAndContinue()
					(tracker as PersonalInfoTrackerImpl).trackEvent(PersonalInfoConstants.NEW_ADDRESS_CLICKED)
				}
			}
		)
		// Both the form and the header receive the app_name string.
		view.onViewModel(personalInfoForm, CyletraHeaderViewModel(resources, resources.getString(R.string.app_name)))
		(tracker as PersonalInfoTrackerImpl).trackEvent(PersonalInfoConstants.APP_OPEN_COMPLETE)
	}

	/**
	 * The exit event is logged before delegating, so it is recorded whether or not a router is
	 * set. The returned value comes from the interactor, and PersonalInfoInteractorImpl always
	 * returns true.
	 */
	override fun handleBack(): Boolean {
		(tracker as PersonalInfoTrackerImpl).trackEvent(PersonalInfoConstants.EXIT)
		return interactor.handleBack()
	}

	/**
	 * Passes straight through; the interactor hands the model on to the repository.
	 */
	override fun saveDataModel(dataModel: ApplicationModel?) {
		interactor.saveDataModel(dataModel)
	}
}
