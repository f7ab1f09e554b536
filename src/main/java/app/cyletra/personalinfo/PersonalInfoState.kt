/*
 * A presenter view model that keeps the store name and campaign-code source, both empty until set.
 */
package app.cyletra.personalinfo

import app.mvp.PresenterViewModel
import app.onboarding.model.ApplicationModel

class PersonalInfoState : PresenterViewModel<PersonalInfoPresenter>() {
    private var fullApplicationDataModel: ApplicationModel? = null
    var storeName: String = ""
    var campaignCodeSource: String = ""
}
