package app.creditcard.rtps.offer

import app.creditcard.rtps.view.RealTimePrescreenLayout
import app.mvp.TransactionBackNavigable

/**
 * The view api to configure the view for the Offer Screen.
 */
interface OfferView : TransactionBackNavigable {

    /**
     * When the presenter is ready to show the data
     * then send it to the view.
     */
    fun onViewLoaded(prescreenLayout: RealTimePrescreenLayout)
}
