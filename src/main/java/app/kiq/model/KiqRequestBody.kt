package app.kiq.model

import com.google.gson.annotations.SerializedName as b

public class KiqRequestBody(
    @b("applicationData")
    private val applicationData: ApplicationData,

) {
    /**
     * Not a constructor parameter, so every instance carries the same fixed context value and
     * callers cannot override it.
     */
    @b("applicationContext")
    private val applicationContext: String = VERIFY_KIQ

    class ApplicationData(
        @b("applicationId")
        private val applicationId: Long,

        @b("caseNumber")
        private val caseNumber: String,

        @b("authenticationSessionId")
        private val authenticationSessionId: String,

        @b("kiqResponses")
        private val kiqResponses: IntArray,

        @b("vendorConfirmedVerificationChoiceId")
        private val vendorConfirmedVerificationChoiceId: String,
    )

    companion object {
        private const val VERIFY_KIQ = "VERIFY_KIQ"
    }
}
