/*
 * Describes one verification option, read by Gson as an id, a name and a description, each
 * nullable.
 */
package app.kiq.response

import com.google.gson.annotations.SerializedName

data class VerificationChoice(
    @SerializedName("verificationChoiceId") val verificationChoiceId: String?,
    @SerializedName("choiceDescription") val choiceDescription: String?,
    @SerializedName("choiceName") val choiceName: String?
)
