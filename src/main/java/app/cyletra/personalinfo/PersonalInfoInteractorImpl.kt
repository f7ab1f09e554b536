/*
 * Holds the ApplicationModel and writes each field change from the presenter straight into its
 * personal-info part. Wiring runs in a set order. Construction binds this object to the
 * repository. setPresenter must be called before bindDataModel, because presenter is lateinit.
 * setRouter starts the repository fetch, and a model arrives through bindDataModel. Until a model
 * is bound, every setter and saveAndContinue does nothing, and once the view is destroyed the
 * router is null, so navigation calls are skipped.
 */
package app.cyletra.personalinfo

import app.onboarding.model.ApplicationModel
import app.onboarding.model.PersonalInfoDataModel
import java.util.Calendar

/**
 * Interactor implementation that makes modifications to PI data model.
 *
 * The view is modified through the presenter and modifies the data repository.
 */
internal class PersonalInfoInteractorImpl(private val repository: PersonalInfoRepository) : PersonalInfoInteractor {

	private lateinit var presenter: PersonalInfoPresenter
	private var fullApplicationDataModel: ApplicationModel? = null
	private var router: PersonalInfoRouter? = null
	/**
	 * Read from the bound model each time, so the setters edit that model's object in place. They
	 * do nothing while there is no model or no personal-info part.
	 */
	val personalInfo: PersonalInfoDataModel?
		get() = fullApplicationDataModel?.personalInfoDataModel

	init {
		(repository as PersonalInfoRepositoryImpl).bindView(this)
	}

	override fun setPresenter(presenter: PersonalInfoPresenter) {
		this.presenter = presenter
	}

	override fun setTitle(title: String?) {
		personalInfo?.title = title
	}

	override fun setMiddleName(middleName: String) {
		personalInfo?.middleName = middleName
	}

	override fun setFirstName(firstName: String) {
		personalInfo?.firstName = firstName
	}

	override fun setLastName(lastName: String) {
		personalInfo?.lastName = lastName
	}

	override fun setDateOfBirth(dob: Calendar) {
		personalInfo?.dob = dob
	}

	override fun setPhoneNumber(phoneNumber: String) {
		personalInfo?.phoneNumber = phoneNumber
	}

	override fun setEmailAddress(emailAddress: String) {
		personalInfo?.emailAddress = emailAddress
	}

	/**
	 * Puts the personal-info value back onto the model it was read from, then passes the whole
	 * model to the router for the address step. Nothing happens if either one is null or the
	 * router was cleared.
	 */
	override fun saveAndContinue() {
		personalInfo?.let { pi ->
			fullApplicationDataModel?.let {
				it.personalInfoDataModel = pi
				router?.navigateToAddress(it)
			}
		}
	}

	override fun openPrivacyPolicy(url: String) {
		router?.openPrivacyPolicy(url)
	}

	override fun openQuebecDisclosure(url: String) {
		router?.openQuebecDisclosure(url)
	}

	/**
	 * populateView runs before the model is stored, so a setter called during it still sees the
	 * previous model, or none.
	 */
	override fun bindDataModel(dataModel: ApplicationModel) {
		presenter.populateView(dataModel)
		fullApplicationDataModel = dataModel
	}

	override fun setRouter(router: PersonalInfoRouter) {
		this.router = router
		(repository as PersonalInfoRepositoryImpl).fetchApplicationData()
	}

	override fun saveDataModel(dataModel: ApplicationModel?) {
		(repository as PersonalInfoRepositoryImpl).setFullApplicationDataModel(dataModel)
	}

	override fun onViewDestroyed() {
		router = null
	}

	/**
	 * Back presses go through handleBack, which the presenter calls.
	 */
	override fun onBackNavigation() {}

	/**
	 * Reports the press as handled even when the router is null and no navigation happens.
	 */
	override fun handleBack(): Boolean {
		router?.navigateBack()
		return true
	}

	override fun navigateNext() {
		router?.navigateToNextStep()
	}
}
