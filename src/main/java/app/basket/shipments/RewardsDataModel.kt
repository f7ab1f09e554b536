/*
 * Carries rewards dollars earned, display text and a disclosures map; only showUI can change after
 * construction.
 */
package app.basket.shipments

import app.databinding26.model.BaseDataModel

class RewardsDataModel(
    val rewardsDollarsEarned: Double,
    val rewardsText: String,
    val disclosures: Map<String, String>,
    var showUI: Boolean,
) : BaseDataModel() {
    companion object
}
