package app.rewards.model

import androidx.annotation.DrawableRes
import app.databinding26.model.BaseDataModel

/**
 * Data model for Rewards Dollars brick
 * @param brickTitle - Value to be displayed in title
 * @param brickTextBody - Body text
 * @param brickButtonText - Button text
 * @param brickButtonIconId - Id of icon for the brick button
 */
open class RewardsDollarsDataModel(
    open val brickTitle: String,
    open val brickTextBody: String,
    open val brickButtonText: String,
    @DrawableRes open val brickButtonIconId: Int,
) : BaseDataModel() {

    /**
     * A data class cannot be open, so equality is written by hand over the four brick fields.
     * Instances of any subclass compare equal when these four values match, even if the subclass
     * adds fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardsDollarsDataModel) return false
        if (brickTitle != other.brickTitle) return false
        if (brickTextBody != other.brickTextBody) return false
        if (brickButtonText != other.brickButtonText) return false
        return brickButtonIconId == other.brickButtonIconId
    }

    /**
     * Uses the same four fields as equals, so models that are equal always share a hash code.
     */
    override fun hashCode(): Int {
        var result = brickTitle.hashCode()
        result = result * 31 + brickTextBody.hashCode()
        result = result * 31 + brickButtonText.hashCode()
        result = result * 31 + brickButtonIconId.hashCode()
        return result
    }

    override fun toString(): String =
        "RewardsDollarsDataModel(brickTitle=$brickTitle, brickTextBody=$brickTextBody, " +
            "brickButtonText=$brickButtonText, brickButtonIconId=$brickButtonIconId)"
}
