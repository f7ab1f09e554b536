/*
 * Declares the user actions the benefits screen forwards to its business logic, on top of the base
 * view contract that receives a presenter and a router.
 */
package app.cyletra.offer

import app.cyletra.callback.FlowCallback
import app.financing.offers.Offer
import app.financing.offers.OfferType
import app.mvp.ViperView

interface CyletraBenefitsInteractor : ViperView<CyletraBenefitsPresenter, CyletraBenefitsRouter> {

    fun onBackClicked()

    fun setListener(flowCallback: FlowCallback?)

    fun onUrlClicked(url: String, offerType: OfferType?)

    fun onCloseClicked()

    fun onDetailsHidden()

    fun onOfferSelected(dataModel: Offer)

    fun onContinueClicked()

}
