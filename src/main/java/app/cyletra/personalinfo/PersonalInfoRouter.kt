package app.cyletra.personalinfo

import app.mvp.ViperRouter
import app.onboarding.model.ApplicationModel

/**
 * Navigation interface that defines navigation from Cyletra PersonalInfo screen.
 */
interface PersonalInfoRouter : ViperRouter {
	/**
	 * Navigates back to the view launching Cyletra application
	 */
	fun navigateBack()
	/**
	 * The only route that receives the full application model.
	 */
	fun navigateToAddress(dataModel: ApplicationModel)
	fun openQuebecDisclosure(url: String)
	fun navigateToNextStep()
	fun openPrivacyPolicy(url: String)
}
