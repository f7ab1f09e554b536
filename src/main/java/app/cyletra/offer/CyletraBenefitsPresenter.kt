/*
 * Adds the calls the interactor makes back on its presenter, plus URL handling for offer links.
 */
package app.cyletra.offer

import app.cyletra.callback.FlowCallback
import app.financing.offers.OfferBundle
import app.mvp.ViperPresenter

interface CyletraBenefitsPresenter : ViperPresenter<CyletraBenefitsView, CyletraBenefitsRouter>,
    OfferLinkHandler {

    fun bindViewModel(dataModel: OfferBundle?)

    fun setListener(flowCallback: FlowCallback?)

    fun showLoading()

    fun showContent()
}
