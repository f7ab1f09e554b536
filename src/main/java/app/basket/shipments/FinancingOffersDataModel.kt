/*
 * Groups a rewards offer with promotional and major purchase financing offers and keeps their
 * selection in step by promotion id. selectOffer marks each offer whose promotionId equals the
 * chosen one and clears the rest. It then falls back to the rewards offer when nothing else is
 * selected and its promo code is empty. The has-flags are computed once in init, so later changes
 * to the mutable lists do not update them.
 */
package app.basket.shipments

import app.databinding26.model.BaseDataModel

class FinancingOffersDataModel(val rewardsOffer: FinancingOfferDataModel,
                               val promotionalFinancingOffers: MutableList<FinancingOfferDataModel>,
                               val majorPurchaseOffers: MutableList<FinancingOfferDataModel>) : BaseDataModel()
{
    val hasPromotionalOffers: Boolean
    val hasMajorPurchaseOffers: Boolean
    var loadingVisibility: Int = 0
        private set

    init
    {
        this.hasPromotionalOffers = promotionalFinancingOffers.isNotEmpty()
        this.hasMajorPurchaseOffers = majorPurchaseOffers.isNotEmpty()
    }

    /**
     * Stores the value and notifies observers on every call, even when it is unchanged.
     */
    fun updateLoadingVisibility(loadingVisibility: Int)
    {
        this.loadingVisibility = loadingVisibility
        notifyChange()
    }


    /** The rewards offer, then the promotional and major purchase offers. */
    fun getOptions(): List<FinancingOfferDataModel> =
        listOf(rewardsOffer) + promotionalFinancingOffers + majorPurchaseOffers

    fun selectOffer(selectedOption: FinancingOfferDataModel)
    {
        // When selecting an option, mark as unselected for all non-selected options
        rewardsOffer.updateSelected(rewardsOffer.promotionId == selectedOption.promotionId)

        for (financingOption in promotionalFinancingOffers)
        {
            financingOption.updateSelected(financingOption.promotionId == selectedOption.promotionId)
        }

        for (financingOption in majorPurchaseOffers)
        {
            financingOption.updateSelected(financingOption.promotionId == selectedOption.promotionId)
        }

        // Example: choosing an offer whose promotionId matches no offer clears every flag, and
        // this step then reselects the rewards offer if its promo code is empty.
        if (shouldSelectRewardsOffer(rewardsOffer, promotionalFinancingOffers, majorPurchaseOffers))
        {
            rewardsOffer!!.updateSelected(true)
        }
    }

    companion object
    {

        /**
         * @return true if all promotional and major purchase offers are deselected and the rewards offer has an
         * empty promo code.
         */
        fun shouldSelectRewardsOffer(loyaltyRewardsOffer: FinancingOfferDataModel,
                                             promotionalOffers: List<FinancingOfferDataModel>,
                                             majorPurchaseOffers: List<FinancingOfferDataModel>): Boolean
        {
            // Both checks are true for empty lists.
            val allPromotionalOffersUnselected = !promotionalOffers.any { it.isSelected }
            val allMajorPurchaseOffersUnselected = !majorPurchaseOffers.any { it.isSelected }
            return allMajorPurchaseOffersUnselected && allPromotionalOffersUnselected && loyaltyRewardsOffer!!.promoCode == ""
        }
    }
}
