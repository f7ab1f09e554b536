/*
 * Mutable holder of the application model and store name, typed to AddressFormView.
 */
package app.cyletra.address

import app.mvp.PresenterViewModel
import app.onboarding.model.ApplicationModel

class AddressInfoState : PresenterViewModel<AddressFormView>() {
    var fullApplicationDataModel: ApplicationModel? = null
    var storeName: String = ""
}
