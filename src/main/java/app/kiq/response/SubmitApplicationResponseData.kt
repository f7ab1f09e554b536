package app.kiq.response

import com.google.gson.annotations.SerializedName as b

/**
 * authenticationMethodSection and kiqQuestions are declared non-null, unlike every other field, so
 * the compiler asks for no null checks on them. authenticationSessionid, productType and
 * verificationChoices differ from their annotation strings, so keep those strings unchanged when
 * renaming.
 */
data class SubmitApplicationResponseData(
    @b("applicationId") val applicationId: Long?,
    @b("authenticationMethodSection") val authenticationMethodSection: AuthenticationMethodSectionResponse,
    @b("authenticationSessionId") val authenticationSessionid: String?,
    @b("callToActionText") val callToActionText: String?,
    @b("caseNumber") val caseNumber: String?,
    @b("content") val content: String?,
    @b("customerServicePhoneNumber") val customerServicePhoneNumber: String?,
    @b("kiqQuestions") val kiqQuestions: KIQQuestionsResponse,
    @b("productChoiceDisplayFlag") val productChoiceDisplayFlag: String?,
    @b("productChoices") val productChoices: List<ProductChoice>?,
    @b("productName") val productName: String?,
    @b("productTypeInd") val productType: Int?,
    @b("title") val title: String?,
    @b("verificationChoiceList") val verificationChoices: List<VerificationChoice>?,
    @b("cardChoicePreviewData") val cardChoicePreviewData: CardChoicePreviewResponse?,
    @b("benefitSections") val benefitSections: List<BenefitSection>?,
    @b("disclosureTitle") val disclosureTitle: Message?,
    @b("disclosures") val disclosures: List<Message>?,
    @b("viewTermsText") val viewTermsText: String?,
    @b("ttyCustomerServicePhoneNumber") val ttyCustomerServicePhoneNumber: String?,
    @b("vendorConfirmedVerificationChoiceId") val vendorConfirmedVerificationChoiceId: String?
)
