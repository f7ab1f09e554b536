/*
 * Holds the offer lists and session details for one offer screen, and turns response offers, whose
 * fields may be missing, into presentation offers. The companion's fromResponse gives each absent
 * field an empty or zero default, so an Offer built there can be null only in scriptInfo.
 */
package app.offers.presentation

import app.offers.presentation.PelbeTorApplicationSubmitResponse as OfferPresentationResponse

data class OfferPresentationModel(
    val newOffers: List<Offer>,
    val existingOffers: List<Offer>,
    val potentialOffers: List<Offer>,
    val unusableOffers: List<Offer>,
    val adverseActionLink: String,
    val declinedLenders: List<String>,
    val trackingToken: String,
    val basketTotal: String,
    val attempt: Attempt?,
    val phone: String
) {
    /**
     * Writes out every property under a fixed label, so log output keeps that label even if the
     * class is renamed; phone and trackingToken appear as they are.
     */
    override fun toString(): String =
        "PelbeTorOfferPresentationDataModel(newOffers=$newOffers, existingOffers=$existingOffers, " +
            "potentialOffers=$potentialOffers, unusableOffers=$unusableOffers, " +
            "adverseActionLink=$adverseActionLink, declinedLenders=$declinedLenders, " +
            "trackingToken=$trackingToken, basketTotal=$basketTotal, attempt=$attempt, phone=$phone)"

    companion object {
        // Maps a response offer to the presentation model, replacing missing values with empty defaults.
        fun fromResponse(response: OfferPresentationResponse.Offer): Offer = Offer(
            lenderId = response.lenderId ?: "",
            offerToken = response.offerToken ?: "",
            lenderName = response.lenderName ?: "",
            offerType = response.offerType ?: "",
            lenderLogoImageId = response.lenderLogoImageId ?: 0,
            offerName = response.offerName ?: "",
            learnMore = response.learnMore?.map {
                // A null element in the list still becomes an entry with empty header and copy, so
                // the count matches the response; a null list becomes empty.
                LearnMore(
                    header = it?.header ?: "",
                    copy = it?.copy ?: ""
                )
            } ?: emptyList(),
            scriptInfo = response.scriptInfo?.let {
                // Unlike the other fields, an absent scriptInfo stays null instead of getting a
                // default; only its four strings fall back to empty.
                ScriptInfo(
                    clientAuthToken = it.clientAuthToken ?: "",
                    scriptUrl = it.scriptUrl ?: "",
                    publicApiKey = it.publicApiKey ?: "",
                    url = it.url ?: ""
                )
            },
            availableBalance = response.availableBalance ?: 0.0,
            monthlyPayment = response.monthlyPayment ?: 0,
            apr = response.apr ?: "",
            duration = response.duration ?: "",
            totalCost = response.totalCost ?: 0.0,
            downPayment = response.downPayment ?: 0.0,
            offerTrackingId = response.offerTrackingId ?: 0,
            isApplicableToBasket = response.isApplicableToBasket ?: false
        )
    }

    /**
     * Example: a response offer with only lenderId "x" set maps to lenderId "x", every other
     * string empty, every number 0 or 0.0, isApplicableToBasket false and an empty learnMore.
     */
    data class Offer(
        val lenderId: String,
        val offerToken: String,
        val lenderName: String,
        val offerType: String,
        val lenderLogoImageId: Int,
        val offerName: String,
        val learnMore: List<LearnMore>?,
        val scriptInfo: ScriptInfo?,
        val availableBalance: Double,
        val monthlyPayment: Int,
        val apr: String,
        val duration: String,
        val totalCost: Double,
        val downPayment: Double,
        val offerTrackingId: Int,
        val isApplicableToBasket: Boolean
    )

    data class LearnMore(
        val header: String,
        val copy: String
    )

    data class ScriptInfo(
        val clientAuthToken: String,
        val scriptUrl: String,
        val publicApiKey: String,
        val url: String
    )

    /**
     * Carries its own trackingToken next to the model-level one; the two are stored separately and
     * nothing here keeps them equal.
     */
    data class Attempt(
        val number: Int,
        val atLeastOneSecondaryUsableOffer: Boolean,
        val trackingToken: String
    )
}
