/*
 * Holds the detail block of the reply, which Gson fills from the JSON keys named in each
 * annotation. It nests other response types: product choices, verification choices, benefit
 * sections, disclosure messages, card preview data, and the authentication and question sections.
 * One parse of this class therefore builds the whole tree.
 */
package app.kiq.response

import com.google.gson.annotations.SerializedName

/**
 * Three property names differ from their keys: authenticationSessionId fills
 * authenticationSessionid, productTypeInd fills productType, and verificationChoiceList fills
 * verificationChoices, so a rename must keep the annotation string. Only
 * authenticationMethodSection and kiqQuestions are typed non-null.
 */
data class SubmitApplicationResponseData(
    @SerializedName("applicationId") val applicationId: Long?,
    @SerializedName("authenticationMethodSection") val authenticationMethodSection: AuthenticationMethodSectionResponse,
    @SerializedName("authenticationSessionId") val authenticationSessionid: String?,
    @SerializedName("callToActionText") val callToActionText: String?,
    @SerializedName("caseNumber") val caseNumber: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("customerServicePhoneNumber") val customerServicePhoneNumber: String?,
    @SerializedName("kiqQuestions") val kiqQuestions: KIQQuestionsResponse,
    @SerializedName("productChoiceDisplayFlag") val productChoiceDisplayFlag: String?,
    @SerializedName("productChoices") val productChoices: List<ProductChoice>?,
    @SerializedName("productName") val productName: String?,
    @SerializedName("productTypeInd") val productType: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("verificationChoiceList") val verificationChoices: List<VerificationChoice>?,
    @SerializedName("cardChoicePreviewData") val cardChoicePreviewData: CardChoicePreviewResponse?,
    @SerializedName("benefitSections") val benefitSections: List<BenefitSection>?,
    @SerializedName("disclosureTitle") val disclosureTitle: Message?,
    @SerializedName("disclosures") val disclosures: List<Message>?,
    @SerializedName("viewTermsText") val viewTermsText: String?,
    @SerializedName("ttyCustomerServicePhoneNumber") val ttyCustomerServicePhoneNumber: String?,
    @SerializedName("vendorConfirmedVerificationChoiceId") val vendorConfirmedVerificationChoiceId: String?
)
