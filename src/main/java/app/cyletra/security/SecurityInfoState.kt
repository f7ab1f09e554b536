/*
 * Holds the security-info presenter together with the application model and store name the screen
 * uses.
 */
package app.cyletra.security

import app.mvp.PresenterViewModel
import app.onboarding.model.ApplicationModel

class SecurityInfoState : PresenterViewModel<SecurityInfoPresenter>() {
	var fullApplicationDataModel: ApplicationModel? = null
	var storeName = ""
}
