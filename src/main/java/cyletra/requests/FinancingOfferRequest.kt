package cyletra.requests

import com.google.gson.annotations.SerializedName

/**
 * Request body that applies the Cyletra financing plan with this id to the basket.
 */
data class FinancingOfferRequest(
    @SerializedName("finance_plan_id")
    val financePlanId: Int
)
