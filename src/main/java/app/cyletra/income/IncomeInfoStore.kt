/*
 * Keeps a nullable application model and a store name beside the presenter holder.
 */
package app.cyletra.income

import app.mvp.PresenterViewModel
import app.onboarding.model.ApplicationModel

class IncomeInfoStore : PresenterViewModel<IncomeInfoPresenter>() {
    var fullApplicationDataModel: ApplicationModel? = null

    var storeName: String = ""
}
