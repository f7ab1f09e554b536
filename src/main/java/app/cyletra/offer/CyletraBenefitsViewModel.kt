/*
 * Holds a nullable offer bundle and flow callback alongside the view model that owns the benefits
 * presenter.
 */
package app.cyletra.offer

import app.mvp.PresenterViewModel
import app.financing.offers.OfferBundle
import app.cyletra.callback.FlowCallback

class CyletraBenefitsViewModel : PresenterViewModel<CyletraBenefitsPresenter>() {
    var cyletraBenefitsDataModel: OfferBundle? = null
    var listener: FlowCallback? = null
}
