package cyletra.requests

import com.google.gson.annotations.SerializedName

/**
 * Request body that applies a Cyletra offer's promotion code to the basket, as the basket's own
 * promotion code update sends it.
 */
data class ApplyPromoOfferRequest(
    @SerializedName("promotion_code")
    val promotionCode: String?
)
