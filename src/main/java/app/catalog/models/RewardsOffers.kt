/*
 * Gson fills this model of a rewards and offers block, which holds scalar flags and counts, three
 * kinds of offer and a list of disclosure placeholders. PromoOffer, FinancingOffer and
 * DefaultRewardOffer all inherit plan id, selection, promo code and title from OfferOption. They
 * differ only in the shape of their messages.
 */
package app.catalog.models

import com.google.gson.annotations.SerializedName

class RewardsOffers {
    @SerializedName("potential_rewards_earned")
    val potentialRewardsEarned: Int? = null

    @SerializedName("should_show_rewards")
    val shouldShowRewards: Boolean? = null

    @SerializedName("promo_offers")
    val promoOffers: List<PromoOffer>? = null

    @SerializedName("financing_offers")
    val financingOffers: List<FinancingOffer>? = null

    @SerializedName("rewards_percentage")
    val rewardsPercentage: Int? = null

    @SerializedName("default_reward_offer")
    val defaultRewardOffer: DefaultRewardOffer? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("disclosure_placeholder_map")
    val disclosurePlaceholderMap: List<DisclosurePlaceholder>? = null

    open class PromoOffer : OfferOption() {
        @SerializedName("messages")
        open val messages: List<String>? = null
    }

    open class FinancingOffer : OfferOption() {
        /**
         * Each financing message is itself a list of strings, unlike the flat lists used by the
         * other two kinds of offer.
         */
        @SerializedName("messages")
        open val messages: List<List<String>>? = null
    }

    open class DefaultRewardOffer : OfferOption() {
        @SerializedName("messages")
        open val messages: List<String>? = null
    }

    open class OfferOption {
        @SerializedName("plan_id")
        open val planId: Int? = null

        @SerializedName("is_selected")
        open val isSelected: Boolean? = null

        @SerializedName("promo_code")
        open val promoCode: String? = null

        @SerializedName("title")
        open val title: String? = null
    }

    class DisclosurePlaceholder {
        /**
         * This defaults to an empty string when the key is absent, but an explicit JSON null still
         * stores null.
         */
        @SerializedName("text")
        val text: String? = ""

        @SerializedName("tag")
        val tag: String? = ""

        @SerializedName("link")
        val link: String? = null
    }
}
