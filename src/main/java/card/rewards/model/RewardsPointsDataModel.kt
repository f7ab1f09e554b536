/*
 * Wraps a card reward response with a subtitle and derives the points earned within the current
 * level. Equality, hashing and toString use only rewardsData and subtitle, since the other fields
 * are computed from rewardsData.
 */
package card.rewards.model

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.WFCardReward

class RewardsPointsDataModel(private val rewardsData: WFCardReward, val subtitle: String) : BaseDataModel() {
    val ptsPerLevel: Int = rewardsData.pointsPerLevel
    /**
     * These are the points left after whole levels: 2350 current points at 1000 per level gives
     * 350.0, and a ptsPerLevel of zero gives NaN.
     */
    val earned: Double = rewardsData.currentPoints % ptsPerLevel
    private val reward: Int = rewardsData.rewardDollarsPerLevel

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RewardsPointsDataModel) {
            return false
        }
        if (rewardsData != other.rewardsData) {
            return false
        }
        if (subtitle != other.subtitle) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = rewardsData.hashCode()
        result = 31 * result + subtitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "RewardsPointsDataModel(rewardsData=$rewardsData, subtitle=$subtitle)"
    }
}
