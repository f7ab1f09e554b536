/*
 * Gson fills this model and its four nested classes from one snake_case JSON object that holds a
 * rewards block, promo and financing offer lists, disclosure lists and a few scalars. Nested
 * objects and lists are nullable and stay null when their key is missing, so callers must
 * null-check them before iterating. The two financing lists share the CitiFinancingOffer shape,
 * and both disclosure lists share CitiDisclosure.
 */
package app.catalog.models

import com.google.gson.annotations.SerializedName

class CitiRewardsInfo {
    @SerializedName("citi_rewards")
    val citiRewards: CitiRewards? = null

    @SerializedName("promo_offers")
    val promoOffers: List<CitiPromoOffer>? = null

    @SerializedName("citi_promotional_financing_offers")
    val citiPromotionalFinancingOffers: List<CitiFinancingOffer>? = null

    @SerializedName("citi_mpp_financing_offers")
    val citiMppFinancingOffers: List<CitiFinancingOffer>? = null

    /**
     * Despite "map" in its name, this is a list of CitiDisclosure entries, the same type that
     * disclosures holds.
     */
    @SerializedName("disclosure_placeholder_map")
    val disclosurePlaceholderMap: List<CitiDisclosure>? = null

    @SerializedName("disclosures")
    val disclosures: List<CitiDisclosure>? = null

    /**
     * When the key is absent this stays -1, not 0, so a check for a missing id must compare
     * against -1.
     */
    @SerializedName("wfcc_product_id")
    val wfccProductId: Int = -1

    @SerializedName("citi_earn_rewards_offer_text")
    val citiEarnRewardsOfferText: String? = null

    class CitiPromoOffer {
        @SerializedName("promotion_code")
        val promotionCode: String? = null

        /**
         * This is a nullable Boolean, so null (key absent) stays distinct from an explicit false.
         */
        @SerializedName("is_promo_applied")
        val isPromoApplied: Boolean? = null

        @SerializedName("promotion_applied_text")
        val promotionAppliedText: String? = null

        @SerializedName("citi_promotion_offer_text")
        val citiPromotionOfferText: String? = null
    }

    class CitiFinancingOffer {
        /**
         * The citi_card_image_id key fills this property, so search by the key when tracing where
         * the value comes from.
         */
        @SerializedName("citi_card_image_id")
        val cardImageIreId: Long? = null

        @SerializedName("financing_id")
        val financingId: Int? = null

        @SerializedName("payment_percentage")
        val paymentPercentage: Float? = null

        @SerializedName("purchase_amount")
        val purchaseAmount: Float? = null

        @SerializedName("promotion_id")
        val promotionId: Int? = null

        @SerializedName("monthly_payment")
        val monthlyPayment: Int? = null

        @SerializedName("option_text")
        val optionText: String? = null

        @SerializedName("sub_option_text")
        val subOptionText: String? = null

        /**
         * The program_length key fills this property, so the JSON name and the Kotlin name do not
         * match.
         */
        @SerializedName("program_length")
        val numberOfMonths: Int? = null

        @SerializedName("apr")
        val apr: Float? = null

        @SerializedName("is_financing_applied")
        val isFinancingApplied: Boolean? = null

        @SerializedName("applied_text")
        val appliedText: String? = null
    }

    class CitiRewards {
        @SerializedName("show_redeem_rewards_block")
        val showRewardsBlock: Boolean? = null

        @SerializedName("rewards_dollars_earned")
        val rewardsDollarsEarned: Double? = null

        @SerializedName("redeem_rewards_dollars_text")
        val redeemRewardsDollarsText: String? = null

        @SerializedName("redeem_rewards")
        val redeemRewards: Boolean? = null

        @SerializedName("rewards_cha_ching_text")
        val rewardsText: String? = null

        @SerializedName("applied_rewards_dollars_text")
        val appliedRewardsDollarsText: String? = null
    }

    class CitiDisclosure {
        /**
         * This field is private with no accessor, so outside code can read only text and tag.
         */
        @SerializedName("disclosure_id")
        private val id: Int? = null

        @SerializedName("text")
        val text: String? = null

        @SerializedName("tag")
        val tag: String? = null
    }
}
