/*
 * Holds the application model and store name as the review presenter's state.
 */
package app.cyletra.review

import app.mvp.PresenterViewModel
import app.onboarding.model.ApplicationModel

class CyletraReviewState : PresenterViewModel<LinkPresenter>() {
    var fullApplicationDataModel: ApplicationModel? = null
    var storeName: String = ""
}
