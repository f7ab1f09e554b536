/*
 * Groups an optional reward offer, optional promo and financing lists, and disclosures under a
 * title. Null parts count as empty in both lookups.
 */
package app.financing.offers

import app.databinding26.model.BaseDataModel

class OfferBundle(
    private val title: String,
    private val promoOffers: List<Offer>?,
    val financingOffers: List<Offer>?,
    private val rewardOffer: Offer?,
    private val disclosures: List<Disclosure>
) : BaseDataModel() {

    fun getAllOffers(): List<Offer> {
        // Builds a new list on each call in a fixed order: the reward offer, then promos, then
        // financing offers.
        val allOffers = arrayListOf<Offer>()
        rewardOffer?.also { allOffers.add(it) }
        promoOffers?.also { allOffers.addAll(it) }
        financingOffers?.also { allOffers.addAll(it) }
        return allOffers
    }

    fun hasSelectedOffer(): Boolean {
        return financingOffers?.find { it.isSelected } != null ||
            promoOffers?.find { it.isSelected } != null ||
            rewardOffer?.isSelected == true
    }

    companion object
}
