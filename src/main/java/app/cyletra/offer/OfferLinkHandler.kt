/*
 * Callback for link taps inside an offer, tagged with that offer's type.
 */
package app.cyletra.offer

import app.financing.offers.OfferType

interface OfferLinkHandler {

    fun onUrlClicked(url: String, offerType: OfferType?)
}
