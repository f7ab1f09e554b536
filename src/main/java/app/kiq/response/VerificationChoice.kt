package app.kiq.response

import com.google.gson.annotations.SerializedName as b

/**
 * All three fields are nullable, including verificationChoiceId.
 */
data class VerificationChoice(
    @b("verificationChoiceId") val verificationChoiceId: String?,
    @b("choiceDescription") val choiceDescription: String?,
    @b("choiceName") val choiceName: String?
)
