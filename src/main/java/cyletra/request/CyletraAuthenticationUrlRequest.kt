/*
 * Gson request body with the applicant's identity, contact and address fields under snake_case
 * JSON keys. Only addressLine2 is nullable; flow and every other field must be given.
 */
package cyletra.request

import com.google.gson.annotations.SerializedName

/**
 * Request body sent to Cyletra to get the authentication URL.
 */
data class CyletraAuthenticationUrlRequest(
    @SerializedName("flow")
    val flow: String ,

    @SerializedName("first_name")
    val firstName: String,

    @SerializedName("last_name")
    val lastName: String,

    @SerializedName("dob")
    val dob: String,

    @SerializedName("postal_code")
    val postalCode: String,

    @SerializedName("tos_agreement")
    val tosAgreement: Boolean,

    @SerializedName("salutation")
    val salutation: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("phone_number")
    val phoneNumber: String,

    @SerializedName("address_1")
    val addressLine1: String,

    @SerializedName("address_2")
    val addressLine2: String?,

    @SerializedName("city")
    val city: String,

    @SerializedName("province")
    val province: String
) {
    companion object {
        /**
         * This is private, and flow has no default, so callers always pass flow themselves.
         */
        private const val PARAMTER_FLOW = "apply"
    }
}
