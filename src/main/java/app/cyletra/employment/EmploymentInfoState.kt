/*
 * Holds the application model and store name for the employment screen. The store name starts
 * empty.
 */
package app.cyletra.employment

import app.mvp.PresenterViewModel
import app.onboarding.model.ApplicationModel

class EmploymentInfoState : PresenterViewModel<EmploymentInfoPresenter>() {
    var fullApplicationDataModel: ApplicationModel? = null
    var storeName: String = ""
}
