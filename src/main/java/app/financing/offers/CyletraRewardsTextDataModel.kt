/*
 * Data holder for the rewards text: potential rewards earned, the percentage, and a show flag.
 */
package app.financing.offers

import app.databinding26.model.BaseDataModel

data class CyletraRewardsTextDataModel(
    val potentialRewardsEarned: Int,
    val rewardsPercentage: Int,
    val showRewards: Boolean
) : BaseDataModel() {
    companion object
}
