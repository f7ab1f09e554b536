/*
 * Carries the redeem and applied rewards dollar texts, the redeemed amount and whether points are
 * redeemed, all fixed at construction.
 */
package app.basket.shipments

import app.databinding26.model.BaseDataModel

class RewardsRedemptionDataModel(val redeemRewardsDollarsText: String,
                                 val appliedRewardsDollarsText: String,
                                 val redeemedRewardsDollars: Double,
                                 val arePointsRedeemed: Boolean) : BaseDataModel()
{
    companion object
}
