/*
 * Holds an offer text, its message lines and its OfferType as an immutable BaseDataModel with
 * value equality.
 */
package app.basket.shipments

import app.databinding26.model.BaseDataModel
import app.financing.offers.OfferType

data class CyletraCardOfferDataModel(
    val offerText: String,
    val messages: List<String>,
    val offerType: OfferType,
) : BaseDataModel() {
    companion object
}
