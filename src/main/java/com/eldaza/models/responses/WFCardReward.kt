/*
 * Holds card reward and financing state for an order as Gson reads it: point balances, the
 * reward-dollar conversion per level, redemption and promotion toggles, and financing program and
 * promotion ids. Fields marked @JvmField are exposed to Java as public fields, with no getters or
 * setters. The rest keep a private setter.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WFCardReward : BrowseSimpleResponse, Serializable {
    @SerializedName(value = "is_eldaza_card_first_order", alternate = ["isEldazaCardFirstOrder"])
    @JvmField
    var isEldazaCardFirstOrder: Boolean = false

    @SerializedName(value = "current_points", alternate = ["currentPoints"])
    var currentPoints: Double = 0.0
        private set

    @SerializedName(value = "current_rewards_dollars", alternate = ["currentRewardsDollars"])
    @JvmField
    var currentRewardsDollars: Double = 0.0

    /**
     * The level sizes are Int, while the point and dollar balances are Double. No method in this
     * class converts between them, so a zero level size reaches callers unchanged.
     */
    @SerializedName(value = "points_per_level", alternate = ["pointsPerLevel"])
    var pointsPerLevel: Int = 0
        private set

    @SerializedName(value = "reward_dollars_per_level", alternate = ["rewardDollarsPerLevel"])
    var rewardDollarsPerLevel: Int = 0
        private set

    /**
     * This is a plain mutable flag with a public field, so Kotlin or Java code can toggle
     * redemption directly on the parsed object.
     */
    @SerializedName(value = "redeem_points", alternate = ["redeemPoints"])
    @JvmField
    var redeemPoints: Boolean = false

    @SerializedName(value = "redeemed_points_reward_dollars", alternate = ["redeemedPointsRewardDollars"])
    @JvmField
    var redeemedPointsRewardDollars: Double = 0.0

    @SerializedName(value = "points_earned_for_this_order", alternate = ["pointsEarnedForThisOrder"])
    @JvmField
    var pointsEarnedForThisOrder: Int = 0

    @SerializedName(value = "is_card_promotion_available", alternate = ["isCardPromotionAvailable"])
    @JvmField
    var isCardPromotionAvailable: Boolean = false

    @SerializedName(value = "apply_promotion", alternate = ["applyPromotion"])
    @JvmField
    var applyPromotion: Boolean = false

    /**
     * This list is null when the key is absent, which is distinct from an empty list sent by the
     * payload.
     */
    @SerializedName(value = "plcc_eligible_promos", alternate = ["plccEligiblePromos"])
    @JvmField
    var plccEligiblePromos: List<String>? = null

    @SerializedName(value = "is_financing_available", alternate = ["isFinancingAvailable"])
    @JvmField
    var isFinancingAvailable: Boolean = false

    /**
     * The program and promotion ids default to 0 when the key is absent, so a sent 0 cannot be
     * told apart from a missing value.
     */
    @SerializedName(value = "financing_program_id", alternate = ["financingProgramId"])
    @JvmField
    var financingProgramId: Int = 0

    @SerializedName(value = "financing_promotion_id", alternate = ["financingPromotionId"])
    @JvmField
    var financingPromotionId: Int = 0

    @SerializedName(value = "apply_financing", alternate = ["applyFinancing"])
    @JvmField
    var applyFinancing: Boolean = false
}
