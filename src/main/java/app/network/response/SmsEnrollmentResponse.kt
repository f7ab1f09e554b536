/*
 * Gson-mapped result of an SMS enrollment call that inherits error parsing from ErrorResponse and
 * adds status, lock, token and recaptcha fields. Most getters turn a missing value into a default:
 * false for flags, 0 for code and an empty string for text.
 */
package app.network.response

import com.google.gson.annotations.SerializedName
import com.eldaza.customer.network.response.SMSNumberEnrollment

open class SmsEnrollmentResponse : ErrorResponse() {

    @SerializedName("success")
    private var success: Boolean? = null

    @SerializedName("code")
    private val code: Int? = 0

    /**
     * Each alternate name lets the same field be read from either a camelCase or a snake_case JSON
     * key.
     */
    @SerializedName("successMessage", alternate = ["success_message"])
    private var successMessage: String? = null

    @SerializedName("lockType")
    private var lockType: String? = null

    @SerializedName("lockReason")
    private var lockReason: String? = null

    @SerializedName("authenticationTokenString", alternate = ["authentication_token_string"])
    private var authenticationToken: String? = null

    @SerializedName("customerGUID", alternate = ["customer_guid"])
    private var csnId: String? = null

    @SerializedName("number_enrollment")
    private var numberEnrollment: SMSNumberEnrollment? = null

    @SerializedName("showRecaptcha")
    private val showRecaptcha: Boolean? = false

    @SerializedName("recaptchaSiteKey")
    private val recaptchaSiteKey: String? = ""

    open fun isSuccess() = success ?: false

    open fun getAuthenticationToken() = authenticationToken ?: ""

    open fun getCode() = code ?: 0

    open fun getCsnId() = csnId ?: ""

    open fun getLockReason() = lockReason ?: ""

    open fun getNumberEnrollment() = numberEnrollment

    /**
     * This getter and getShowRecaptcha return the field as it is, so a JSON null reaches callers
     * unchanged.
     */
    open fun getRecaptchaSiteKey() = recaptchaSiteKey

    open fun getShowRecaptcha() = showRecaptcha

    open fun getSuccessMessage() = successMessage ?: ""

    open fun isSuccessful() = success ?: false
}
