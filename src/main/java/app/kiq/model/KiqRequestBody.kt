/*
 * Defines the JSON body that Gson serializes for a knowledge-based question submission. The
 * applicationData block carries an application id, a case number, an authentication session id, an
 * integer array of responses and a vendor choice id. An applicationContext field is always
 * VERIFY_KIQ.
 */
package app.kiq.model

import com.google.gson.annotations.SerializedName

public class KiqRequestBody(
    @SerializedName("applicationData")
    private val applicationData: ApplicationData,

) {
    /**
     * Not a constructor parameter, so every body carries VERIFY_KIQ. Gson writes the private field
     * under the applicationContext key.
     */
    @SerializedName("applicationContext")
    private val applicationContext: String = VERIFY_KIQ

    class ApplicationData(
        @SerializedName("applicationId")
        private val applicationId: Long,

        @SerializedName("caseNumber")
        private val caseNumber: String,

        @SerializedName("authenticationSessionId")
        private val authenticationSessionId: String,

        @SerializedName("kiqResponses")
        private val kiqResponses: IntArray,

        @SerializedName("vendorConfirmedVerificationChoiceId")
        private val vendorConfirmedVerificationChoiceId: String,
    )

    companion object {
        private const val VERIFY_KIQ = "VERIFY_KIQ"
    }
}
