/*
 * Gson request body that applies a gift promo code; rewards default to off and card-rewards
 * display to on.
 */
package app.main.flexiti.offer.requests

import com.google.gson.annotations.SerializedName

data class CyletraApplyPromoOfferRequest(@SerializedName(value = "apply_gift_promo_code") private val promoId: String, @SerializedName(value = "apply_rewards") private val applyRewards: Boolean = false, @SerializedName(value = "display_card_rewards") private val displayCardRewards: Boolean = true)
