/*
 * Card challenge result whose status defaults to GENERAL_ERROR when absent, plus start and finish
 * URLs.
 */
package app.commerce.models

import com.google.gson.annotations.SerializedName

data class CreditCardChallengeDetails(
    @SerializedName("status")
    val status: ChallengeStatus = ChallengeStatus.GENERAL_ERROR,
    @SerializedName("startUrl")
    val startUrl: String = "",
    @SerializedName("finishUrl")
    val finishUrl: String = ""
)
