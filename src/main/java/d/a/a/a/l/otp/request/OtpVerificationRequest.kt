/*
 * Gson request body for checking a one-time password. applicationData carries the code the
 * customer typed with the application id, case number, authentication session id and
 * vendor-confirmed verification choice id. applicationContext is always VERIFY_OTP, and no
 * property has a public accessor.
 */
package d.a.a.a.l.otp.request

import com.google.gson.annotations.SerializedName

class OtpVerificationRequest(
    @SerializedName("applicationData") private val applicationData: OtpApplicationData
) {

    @SerializedName("applicationContext")
    private val applicationContext: String = "VERIFY_OTP"

    class OtpApplicationData(
        @SerializedName("applicationId") private val applicationId: Long,
        @SerializedName("caseNumber") private val caseNumber: String,
        @SerializedName("otpEnteredByCustomer") private val otpEnteredByCustomer: String,
        @SerializedName("authenticationSessionId") private val authenticationSessionId: String,
        @SerializedName("vendorConfirmedVerificationChoiceId")
        private val vendorConfirmedVerificationChoiceId: String

    )

    companion object
}
