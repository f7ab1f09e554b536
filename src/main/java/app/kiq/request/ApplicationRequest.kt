/*
 * Defines the Gson-serialized request body that nests one applicant record under the
 * "applicationData" key. The nested classes model the applicant, the address and the state, and
 * they are built inside-out through their constructors. Every property is a private val with no
 * accessors, so values are fixed at construction and reach the JSON only through Gson's field
 * reflection.
 */
package app.kiq.request

import com.google.gson.annotations.SerializedName

class ApplicationRequest(
    @SerializedName("applicationData")
    private val applicationData: ApplicationData
) {

    /**
     * Nullable fields may be absent: with Gson's default settings, null values are dropped from
     * the JSON output. The consent fields have different types: tncConsentFlag is sent as a JSON
     * string, while emailNotificationConsentFlag is sent as a JSON boolean.
     */
    class ApplicationData(
        @SerializedName("firstName")
        private val firstName: String,
        @SerializedName("lastName")
        private val lastName: String,
        @SerializedName("middleName")
        private val middleName: String?,
        @SerializedName("phoneNumber")
        private val phoneNumber: Long,
        @SerializedName("phoneType")
        private val phoneType: String,
        @SerializedName("email")
        private val email: String,
        @SerializedName("address")
        private val address: Address,
        @SerializedName("ssn")
        private val ssn: String,
        @SerializedName("dateOfBirth")
        private val dateOfBirth: String,
        @SerializedName("income")
        private val income: Int,
        @SerializedName("residenceType")
        private val residenceType: String,
        @SerializedName("rentMortgageAmount")
        private val rentMortgageAmount: Int?,
        @SerializedName("termsCode")
        private val termsCode: String,
        @SerializedName("tncConsentFlag")
        private val tncConsentFlag: String,
        @SerializedName("emailNotificationConsentFlag")
        private val emailNotificationConsentFlag: Boolean,
        @SerializedName("referralSource")
        private val referralSource: String,
        @SerializedName("citiTmxSessionId")
        private val citiTmxSessionId: String?,
        @SerializedName("citiTmxScriptLoadedSuccess")
        private val citiTmxScriptLoadedSuccess: Boolean
    )

    /**
     * Only postalCode is given an explicit key. The other properties use their field names as JSON
     * keys, so renaming them changes the payload.
     */
    class Address(
        private val address1: String,
        private val address2: String?,
        private val city: String,
        private val state: State,
        @SerializedName("postalCode")
        private val postalCode: String
    )

    /**
     * State is sent as both a numeric id and a short name.
     */
    class State(
        @SerializedName("stateID")
        private val stateID: Int,
        @SerializedName("shortName")
        private val shortName: String
    )

    companion object {
        private const val CAMPAIGN_CODE_FROM_KEY = "from"
        private const val CAMPAIGN_CODE_CMP_KEY = "cmp"
        private const val QUERY_PARAMETER_JOIN = "&"
        private const val EQUALS_CHARACTER = "="
        private const val UTF_8 = "UTF-8"
    }
}
