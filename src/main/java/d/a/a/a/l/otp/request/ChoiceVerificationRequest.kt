/*
 * Gson request body for confirming a verification choice. It nests the application id, case number
 * and chosen verification id under applicationData, and the applicationContext is always
 * VERIFY_CHOICE.
 */
package d.a.a.a.l.otp.request

import com.google.gson.annotations.SerializedName

class ChoiceVerificationRequest(
    @SerializedName("applicationData") private val applicationData: ChoiceApplicationData
) {

    @SerializedName("applicationContext")
    private val applicationContext: String = "VERIFY_CHOICE"

    class ChoiceApplicationData(
        @SerializedName("applicationId") private val applicationId: Long,
        @SerializedName("caseNumber") private val caseNumber: String,
        @SerializedName("verificationChoiceId") private val verificationChoiceId: String
    )

    companion object
}
