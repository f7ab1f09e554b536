package d.a.a.a.g.card.model

import android.os.Parcelable
import app.model.BasicInfoDataModel
import creditcard.application.response.SecurityQuestionResponse
import kotlinx.parcelize.Parcelize

/**
 * The outcome of a store card application that the decision screen shows: the card's name and id,
 * the decision with what it says to the applicant, and the key its display is tracked under.
 */
@Parcelize
data class ApplicationResult(
    val cardName: String,
    val cardIreId: Long,
    val decisionInfo: DecisionInfo,
    val trackingKey: String
) : Parcelable {

    sealed class DecisionInfo : Parcelable {
        abstract val firstName: String

        @Parcelize
        data class ApprovedDecision(
            override val firstName: String,
            val middleInitial: String,
            val lastName: String,
            val apr: Float,
            val creditLimit: Int,
            val accountNumber: String,
            val content: String
        ) : DecisionInfo()

        @Parcelize
        data class DeclinedDecision(
            override val firstName: String,
            val declineMessage: String
        ) : DecisionInfo()

        @Parcelize
        data class PendingDecision(
            override val firstName: String,
            val middleInitial: String,
            val lastName: String,
            val referenceNumber: String,
            val supportPhoneNumber: String,
            val pendingMessage: String,
            val ttyPhoneNumber: String
        ) : DecisionInfo() {
            val fullName: String
                get() = listOf(firstName, middleInitial, lastName).filter { it.isNotBlank() }.joinToString(" ")
        }
    }

    companion object {
        /**
         * The decision after the knowledge check: approved with the card's terms, referred as pending
         * with the case to quote, anything else declined. The names come from the basic info.
         */
        fun create(response: SecurityQuestionResponse, basicInfo: BasicInfoDataModel?): ApplicationResult {
            val data = response.securityQuestionResponseData
            val firstName = basicInfo?.firstName ?: data?.firstName.orEmpty()
            val middleInitial = basicInfo?.middleInitial ?: data?.middleName.orEmpty()
            val lastName = basicInfo?.lastName ?: data?.lastName.orEmpty()
            return when (response.applicationContext) {
                "CARD_APPROVED" -> ApplicationResult(
                    data?.cardName ?: data?.productName.orEmpty(),
                    data?.cardIreId ?: 0L,
                    DecisionInfo.ApprovedDecision(
                        firstName, middleInitial, lastName,
                        data?.apr ?: 0f, data?.creditLimit ?: 0, data?.accountNumber.orEmpty(), data?.content.orEmpty()
                    ),
                    if (data?.productTypeInd == 1) "WFCC_RESULT_CARD_APPROVE_WFCC" else "WFCC_RESULT_CARD_APPROVE_WFMC"
                )
                "CARD_REFERRED" -> ApplicationResult(
                    data?.cardName ?: data?.productName.orEmpty(),
                    data?.cardIreId ?: 0L,
                    DecisionInfo.PendingDecision(
                        firstName, middleInitial, lastName, data?.caseNumber.orEmpty(),
                        data?.customerServicePhoneNumber.orEmpty(),
                        data?.pendingMessage ?: data?.description.orEmpty(),
                        data?.ttyCustomerServicePhoneNumber.orEmpty()
                    ),
                    when (data?.productTypeInd) {
                        1 -> "WFCC_RESULT_CARD_REFERRED_WFCC"
                        2 -> "WFCC_RESULT_CARD_REFERRED_WFMC"
                        else -> "WFCC_RESULT_APP_REFERRED"
                    }
                )
                else -> ApplicationResult(
                    data?.cardName ?: data?.productName.orEmpty(),
                    data?.cardIreId ?: 0L,
                    DecisionInfo.DeclinedDecision(firstName, data?.declineMessage ?: data?.description.orEmpty()),
                    "WFCC_RESULT_APP_DECLINE"
                )
            }
        }
    }
}
