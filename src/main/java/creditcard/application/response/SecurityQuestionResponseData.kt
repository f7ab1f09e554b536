/*
 * Carries the applicationData payload of a security question reply: case and account numbers,
 * credit terms, applicant names, card details, outcome messages and support phone numbers. Several
 * Kotlin names differ from their JSON keys, for example displayAccountNumber maps to accountNumber
 * and tryAgainErrorMessage maps to validationErrorMessage, so the annotation, not the property
 * name, decides which key fills each value.
 */
package creditcard.application.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class can be built with no arguments. creditLimit, apr and
 * cardIreId default to zero rather than null, while the rest default to null. Only productTypeInd
 * and message are var, so they alone can be reassigned after construction.
 */
data class SecurityQuestionResponseData(
    @SerializedName("caseNumber")
    val caseNumber: String? = null,

    @SerializedName("displayAccountNumber")
    val accountNumber: String? = null,

    @SerializedName("creditLimitAmount")
    val creditLimit: Int? = 0,

    @SerializedName("apr")
    val apr: Float? = 0f,

    @SerializedName("tryAgainErrorMessage")
    val validationErrorMessage: String? = null,

    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("middleName")
    val middleName: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("cardIreId")
    val cardIreId: Long? = 0,

    @SerializedName("cardName")
    val cardName: String? = null,

    @SerializedName("customerServicePhoneNumber")
    val customerServicePhoneNumber: String? = null,

    @SerializedName("approvalMessage")
    val approvalMessage: String? = null,

    @SerializedName("declineMessage")
    val declineMessage: String? = null,

    @SerializedName("pendingMessage")
    val pendingMessage: String? = null,

    @SerializedName("showContactUs")
    val showContactUs: Boolean? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("content")
    val content: String? = null,

    @SerializedName("productName")
    val productName: String? = null,

    @SerializedName("statusReasonCode")
    val statusReasonCode: String? = null,

    @SerializedName("productTypeInd")
    var productTypeInd: Int? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("ttyCustomerServicePhoneNumber")
    val ttyCustomerServicePhoneNumber: String? = null,

    @SerializedName("vendorConfirmedVerificationChoiceId")
    val vendorConfirmedVerificationChoiceId: String? = null,
)
