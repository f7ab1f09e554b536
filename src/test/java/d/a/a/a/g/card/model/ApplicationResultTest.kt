package d.a.a.a.g.card.model

import app.model.BasicInfoDataModel
import creditcard.application.response.SecurityQuestionResponse
import creditcard.application.response.SecurityQuestionResponseData
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The decision after the knowledge check: the application's context picks the approved, pending or
 * declined screen, the product type picks the key its display is tracked under, and the names come
 * from the applicant's basic info.
 */
class ApplicationResultTest {

    private val basicInfo = BasicInfoDataModel(
        "", null, "Ada", "B", "Lovelace", "ada@example.com", "Mobile", "555-010-0199", false,
        emptyList(), "", "", citiTmxUuid = ""
    )

    private fun decide(context: String, data: SecurityQuestionResponseData) =
        ApplicationResult.create(SecurityQuestionResponse(context, data), basicInfo)

    @Test
    fun approvalCarriesTheCardTermsAndItsProductsKey() {
        val store = decide("CARD_APPROVED", SecurityQuestionResponseData(apr = 25.5f, creditLimit = 1500, accountNumber = "1234", productTypeInd = 1))
        val mastercard = decide("CARD_APPROVED", SecurityQuestionResponseData(productTypeInd = 2))

        val approved = store.decisionInfo as ApplicationResult.DecisionInfo.ApprovedDecision
        assertEquals(listOf(25.5f, 1500, "1234", "Ada"), listOf(approved.apr, approved.creditLimit, approved.accountNumber, approved.firstName))
        assertEquals("WFCC_RESULT_CARD_APPROVE_WFCC", store.trackingKey)
        assertEquals("WFCC_RESULT_CARD_APPROVE_WFMC", mastercard.trackingKey)
    }

    @Test
    fun aReferralIsPendingWithTheCaseToQuoteAndAnythingElseIsDeclined() {
        val referred = decide("CARD_REFERRED", SecurityQuestionResponseData(caseNumber = "C-77", customerServicePhoneNumber = "555-0100", pendingMessage = "We need more time"))
        val declined = decide("CARD_DECLINED", SecurityQuestionResponseData(declineMessage = "Not this time"))

        val pending = referred.decisionInfo as ApplicationResult.DecisionInfo.PendingDecision
        assertEquals(listOf("Ada B Lovelace", "C-77", "555-0100", "We need more time"),
            listOf(pending.fullName, pending.referenceNumber, pending.supportPhoneNumber, pending.pendingMessage))
        assertEquals("WFCC_RESULT_APP_REFERRED", referred.trackingKey)
        assertEquals(ApplicationResult.DecisionInfo.DeclinedDecision("Ada", "Not this time"), declined.decisionInfo)
        assertEquals("WFCC_RESULT_APP_DECLINE", declined.trackingKey)
    }
}
