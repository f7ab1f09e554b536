package app.creditcard.rtps.offer

import app.model2.PrescreenState
import app.mvp.ViperPresenter

/**
 * The interactor calls displayOffer once the view is attached and the router is set.
 */
interface OfferPresenter : ViperPresenter<OfferView, OfferRouter> {
    /**
     * Given a data model of an offer, display this.
     */
    fun displayOffer(dataModel: PrescreenState)

    /**
     * When the back button is pressed.
     */
    fun onBackPressed()
}
